/*
 * Renders one of two auth forms inside padding that the caller supplies. Mode 0 builds an email
 * reset form with a send button, and mode 1 builds a name, email and password sign-up form with a
 * create button. Each constructor fixes the mode and fills the same field slots, which mean
 * different things in each mode. invoke casts its three arguments to padding, composer and change
 * flags. It then either emits a column node holding text fields, status text and a nested button
 * node, or skips the group. Field text lives in StateValue objects that are passed to remembered
 * change handlers.
 */
package unnamed;

import com.teldaren.app.ui.auth.ForgotPasswordViewModel;

import kotlin.jvm.functions.Function1;

public final class ForgotPasswordContent implements ComposableFunction0 {
   // 0: password reset form, 1: account creation form
   public final int mode;
   /**
    * Mode 0 takes its secondary, primary and hint text colors for the description and field
    * colors; mode 1 hands the whole object to FieldStyles.fieldColors.
    */
   public final CallSettingsColors colors;
   /**
    * Fills the button background with the enabled alpha applied, and fills several field-color
    * slots.
    */
   public final long textColor;
   /**
    * Mode 0 passes it in two field-color slots; mode 1 passes it to FieldStyles.fieldColors.
    */
   public final long accentColor;
   // Reset view model in mode 0, login state in mode 1
   public final Object viewModel;
   /**
    * Sets the button alpha (1.0 when true, 0.5 when false) and is also passed as the enabled flag
    * beside the click handler.
    */
   public final boolean enabled;
   /**
    * Used with the same alpha for both color arguments of the button shadow.
    */
   public final long containerColor;
   // Progress state in mode 0, submit callback in mode 1
   public final Object submitting;
   /**
    * Mode 0: the email text. Mode 1: the name field's text, which invoke reads as nameState.
    */
   public final StateValue email;
   /**
    * Passed to each CallScreenContent built for the fields' composable lambdas.
    */
   public final long onContainer;
   /**
    * Mode 0: a Boolean that shows the reset confirmation. Mode 1: the email field's text.
    */
   public final StateValue sent;
   /**
    * Mode 0: a nullable error message. Mode 1: the password field's text.
    */
   public final StateValue error;

   /**
    * Mode 0 constructor. submitting must hold a Boolean, because invoke casts its value to Boolean
    * to choose between the spinner and the label.
    */
   public ForgotPasswordContent(CallSettingsColors colors, long textColor, long accentColor, boolean enabled, long containerColor, ForgotPasswordViewModel viewModel, StateValue email, long onContainer, StateValue sent, StateValue error, StateValue submitting) {
      this.mode = 0;
      this.colors = colors;
      this.textColor = textColor;
      this.accentColor = accentColor;
      this.enabled = enabled;
      this.containerColor = containerColor;
      this.viewModel = viewModel;
      this.email = email;
      this.onContainer = onContainer;
      this.sent = sent;
      this.error = error;
      this.submitting = submitting;
   }

   /**
    * Mode 1 constructor. The email, sent and error states become the name, email and password
    * texts, and loginState supplies error and isLoading.
    */
   public ForgotPasswordContent(CallSettingsColors colors, long textColor, long accentColor, LoginState loginState, boolean enabled, long containerColor, ComposableFunction0 onSubmit, StateValue email, long onContainer, StateValue sent, StateValue error) {
      this.mode = 1;
      this.colors = colors;
      this.textColor = textColor;
      this.accentColor = accentColor;
      this.viewModel = loginState;
      this.enabled = enabled;
      this.containerColor = containerColor;
      this.submitting = onSubmit;
      this.email = email;
      this.onContainer = onContainer;
      this.sent = sent;
      this.error = error;
   }

   /**
    * Returns VoidResult.INSTANCE on every path. Only the mode field picks the branch, so any value
    * other than 0 renders the sign-up form.
    */
   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      int mode = this.mode;
      // getRemembered returns this sentinel for a slot that was never written. Each remembered
      // object below is created only when it sees this value.
      Object empty = SlotDefaults.EMPTY;
      BaseModifier modifier = BaseModifier.INSTANCE;
      long onContainer = this.onContainer;
      Object submitting = this.submitting;
      long containerColor = this.containerColor;
      Object viewModel = this.viewModel;
      switch (mode) {
         case 0: {
            ForgotPasswordViewModel model = (ForgotPasswordViewModel) viewModel;
            StateValue submittingState = (StateValue) submitting;
            ContentPadding padding = (ContentPadding) paddingArg;
            UiComposer composerBase = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // Record whether the padding argument changed since the last composition
            if ((changed & 6) == 0) {
               changed |= ((UiComposerImpl) composerBase).changed(padding) ? 4 : 2;
            }

            // Worked example: with changed 0 and the padding unchanged, changed becomes 0|2 = 2,
            // and 2 & 0x13 = 2, which is not 18, so shouldRun is true. An incoming 18 already has
            // a bit of 6 set, skips the changed() call, and gives false.
            boolean shouldRun = (changed & 0x13) != 18;
            UiComposerImpl composer = (UiComposerImpl) composerBase;
            // When shouldRender returns false, nothing is emitted and the else branch calls
            // skipGroup instead.
            if (composer.shouldRender(changed & 1, shouldRun)) {
               UiModifier columnModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.c, padding), 24.0F, 0.0F, 2);
               HorizontalAlign horizontal = AlignmentPresets.horizontalCenter;
               ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(LayoutHelpers.topArrangement, horizontal, composer, 48);
               // The key hash and locals are captured before startNode and written into the node
               // once it has been inserted or reused.
               int keyHash = composer.groupKeyHash;
               Input locals = composer.currentLocals();
               UiModifier materialized = LayoutHelpers.materialize(composer, columnModifier);
               NodeConstructor constructor = UiNodeOps.factory;
               composer.startNode();
               // isInserting chooses between building a new node from the factory and reusing the
               // node already in place.
               if (composer.isInserting) {
                  composer.insertNode(constructor);
               } else {
                  composer.reuseNode();
               }

               NodeSetter setPolicy = UiNodeOps.measurePolicySetter;
               NodeUpdates.set(composer, setPolicy, columnPolicy);
               NodeSetter setLocals = UiNodeOps.localsSetter;
               NodeUpdates.set(composer, setLocals, locals);
               NodeSetter setKeyHash = UiNodeOps.keyHashSetter;
               // The key hash is written only on insert or when the remembered value differs from
               // it, so an unchanged node skips the update.
               if (composer.isInserting || !ValueUtils.areEqual(composer.getRemembered(), keyHash)) {
                  ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               NodeSetter setModifier = UiNodeOps.modifierSetter;
               NodeUpdates.set(composer, setModifier, materialized);
               Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 16.0F));
               CallSettingsColors colors = this.colors;
               long secondaryText = colors.secondaryText;
               long descriptionSize = TextUnits.sp(15);
               TextViews.text("Enter the email tied to your account. We'll send you a reset link.", androidx.compose.foundation.layout.a.n(modifier, 16.0F, 0.0F, 2), secondaryText, descriptionSize, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3126, 0, 130544);
               Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 40.0F));
               StateValue email = this.email;
               // The field shows whatever the StateValue holds at this composition; edits return
               // through the remembered handler below.
               String emailValue = (String) email.getValue();
               UiModifier fieldModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
               KeyboardConfig keyboard = new KeyboardConfig(0, 6, 0, 123);
               DividerSpec fieldShape = CornerShapes.rounded(12.0F);
               long primaryText = colors.primaryText;
               long hintText = colors.hintText;
               long fieldText = colors.secondaryText;
               long accentColor = this.accentColor;
               long textColor = this.textColor;
               FieldColors fieldColors = FieldColorDefaults.colors(primaryText, primaryText, accentColor, accentColor, 0L, textColor, textColor, hintText, textColor, fieldText, 0L, 0L, fieldText, fieldText, composer, 1744725708);
               // getRemembered takes no key, so each call reads the next slot in order. This
               // handler is built only while its slot is empty and is reused afterwards.
               Object onEmailChange = composer.getRemembered();
               if (onEmailChange == empty) {
                  onEmailChange = new TextChangeHandler(email, 17);
                  composer.updateRemembered(onEmailChange);
               }

               OutlinedFields.field(emailValue, (Function1) onEmailChange, fieldModifier, false, false, null, null, ComposableLambdas.composableLambda(599923986, new CallScreenContent(onContainer, 12), composer), ComposableLambdas.composableLambda(463896689, new FieldTextContent(colors, 1), composer), null, null, keyboard, null, true, 0, 0, null, fieldShape, fieldColors, composer, 113246640, 12779520, 0, 1932920);
               StateValue sent = this.sent;
               // The confirmation text is built by placing the current email between the two fixed
               // phrases.
               if ((Boolean) sent.getValue()) {
                  CommonCalls.spacerGroup(composer, 1325585077, modifier, 16.0F, composer);
                  TextViews.text(CommonCalls.concat("If an account exists for ", (String) email.getValue(), ", a reset link has been sent."), null, StatusColors.notice, TextUnits.sp(14), null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
               } else {
                  // This branch opens an empty group with its own key. The shared endGroup below
                  // then stays balanced, and the two branches keep separate slots.
                  composer.startGroup(1318595817);
               }

               composer.endGroup(false);
               StateValue error = this.error;
               String errorText = (String) error.getValue();
               // A null message still emits an empty keyed group, so the slot layout lines up
               // across compositions.
               if (errorText == null) {
                  composer.startGroup(1325941824);
                  composer.endGroup(false);
               } else {
                  CommonCalls.spacerGroup(composer, 1325941825, modifier, 16.0F, composer);
                  // The error color is read from the colors local at composition time, not from
                  // the colors field.
                  TextViews.text(errorText, null, ((CallSettingsColors) composer.readLocal(CallSettingsStyle.localColors)).errorText, TextUnits.sp(14), null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
                  composer.endGroup(false);
               }

               Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 32.0F));
               boolean enabled = this.enabled;
               // A disabled button uses half opacity for the shadow colors and the fill alike.
               float alpha;
               if (enabled) {
                  alpha = 1.0F;
               } else {
                  alpha = 0.5F;
               }

               // The same rounded(9999) shape is passed to the shadow and to the clip, so their
               // outlines match.
               UiModifier shaped = Clipping.clip(Spacers.shadow(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 56.0F), 12.0F, CornerShapes.rounded(9999.0F), ColorPalette.withAlpha(containerColor, alpha), ColorPalette.withAlpha(containerColor, alpha), 4), CornerShapes.rounded(9999.0F));
               long buttonColor = ColorPalette.withAlpha(textColor, alpha);
               ShapeSpec backgroundShape = BackIcons.defaultShape;
               UiModifier background = androidx.compose.foundation.a.b(shaped, buttonColor, backgroundShape);
               Object rememberedSource = composer.getRemembered();
               // Reuses the remembered interaction source; when the slot is empty,
               // CommonCalls.createInteraction supplies one.
               ExpiryDateCallbacks interactionSource = (ExpiryDateCallbacks) (rememberedSource == empty ? CommonCalls.createInteraction(composer) : rememberedSource);
               // The click handler is rebuilt on first composition or when the view model
               // reference changes. It captures the progress, error, email and sent states.
               boolean modelChanged = composer.changedRef(model);
               Object onClick = composer.getRemembered();
               if (modelChanged || onClick == empty) {
                  onClick = new AuthSubmitAction(model, submittingState, error, email, sent, 4);
                  composer.updateRemembered(onClick);
               }

               UiModifier clickable = androidx.compose.foundation.a.e(background, interactionSource, null, enabled, null, (ClickHandler) onClick, 24);
               BoxPolicy boxPolicy = Boxes.boxPolicy(AlignmentPresets.boxCenter, false);
               int buttonKeyHash = composer.groupKeyHash;
               Input buttonLocals = composer.currentLocals();
               // The button is a second node nested inside the column and is emitted with the same
               // factory and setters.
               UiModifier buttonMaterialized = LayoutHelpers.materialize(composer, clickable);
               composer.startNode();
               if (composer.isInserting) {
                  composer.insertNode(constructor);
               } else {
                  composer.reuseNode();
               }

               NodeUpdates.set(composer, setPolicy, boxPolicy);
               NodeUpdates.set(composer, setLocals, buttonLocals);
               if (composer.isInserting || !ValueUtils.areEqual(composer.getRemembered(), buttonKeyHash)) {
                  ComposeHelpers.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
               }

               NodeUpdates.set(composer, setModifier, buttonMaterialized);
               Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.a.b(), ValueUtils.colorOf(33554431L), backgroundShape), composer, 0);
               // While submitting is true a progress spinner replaces the label. Each branch has
               // its own group key.
               if ((Boolean) submittingState.getValue()) {
                  composer.startGroup(49402074);
                  ProgressIndicators.circular(androidx.compose.foundation.layout.d.o(modifier, 24.0F), ColorPalette.contrast, 2.0F, 0L, 0, composer, 438, 24);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(49639906);
                  TextViews.text("Send reset link", null, ColorPalette.contrast, TextUnits.sp(20), null, TextStyleDefaults.strong, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                  composer.endGroup(false);
               }

               // Closes the button node and then the column node, the reverse order of their
               // startNode calls.
               composer.endGroup(true);
               composer.endGroup(true);
            } else {
               composer.skipGroup();
            }

            return VoidResult.INSTANCE;
         }
         // Sign-up form. Any mode other than 0 lands here, although the constructors only ever set
         // 0 or 1.
         default: {
            LoginState loginState = (LoginState) viewModel;
            ComposableFunction0 onSubmit = (ComposableFunction0) submitting;
            ContentPadding padding = (ContentPadding) paddingArg;
            UiComposer composerBase = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // Record whether the padding argument changed since the last composition
            if ((changed & 6) == 0) {
               changed |= ((UiComposerImpl) composerBase).changed(padding) ? 4 : 2;
            }

            // Same skip test as mode 0, with the same worked numbers.
            boolean shouldRun = (changed & 0x13) != 18;
            UiComposerImpl composer = (UiComposerImpl) composerBase;
            if (composer.shouldRender(changed & 1, shouldRun)) {
               UiModifier columnModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.c, padding), 24.0F, 0.0F, 2);
               HorizontalAlign horizontal = AlignmentPresets.horizontalCenter;
               ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(LayoutHelpers.topArrangement, horizontal, composer, 48);
               int keyHash = composer.groupKeyHash;
               Input locals = composer.currentLocals();
               UiModifier materialized = LayoutHelpers.materialize(composer, columnModifier);
               NodeConstructor constructor = UiNodeOps.factory;
               composer.startNode();
               if (composer.isInserting) {
                  composer.insertNode(constructor);
               } else {
                  composer.reuseNode();
               }

               NodeSetter setPolicy = UiNodeOps.measurePolicySetter;
               NodeUpdates.set(composer, setPolicy, columnPolicy);
               NodeSetter setLocals = UiNodeOps.localsSetter;
               NodeUpdates.set(composer, setLocals, locals);
               NodeSetter setKeyHash = UiNodeOps.keyHashSetter;
               if (composer.isInserting || !ValueUtils.areEqual(composer.getRemembered(), keyHash)) {
                  ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               NodeSetter setModifier = UiNodeOps.modifierSetter;
               NodeUpdates.set(composer, setModifier, materialized);
               Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 16.0F));
               // In this mode the field named email holds the name text.
               StateValue nameState = this.email;
               String nameValue = (String) nameState.getValue();
               UiModifier nameModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
               DividerSpec nameShape = CornerShapes.rounded(12.0F);
               CallSettingsColors colors = this.colors;
               long textColor = this.textColor;
               long accentColor = this.accentColor;
               // Each of the three fields gets its own FieldColors from the same colors, textColor
               // and accentColor.
               FieldColors nameColors = FieldStyles.fieldColors(colors, textColor, accentColor, composer);
               // The remembered handlers are read without keys in the order name, email, password,
               // so that order has to stay the same across compositions.
               Object onNameChange = composer.getRemembered();
               if (onNameChange == empty) {
                  onNameChange = new FieldChangeHandler(nameState, 23);
                  composer.updateRemembered(onNameChange);
               }

               // The name field passes null for the keyboard config, unlike the email and password
               // fields.
               OutlinedFields.field(nameValue, (Function1) onNameChange, nameModifier, false, false, null, null, ComposableLambdas.composableLambda(-431827504, new CallScreenContent(onContainer, 11), composer), ComposableLambdas.composableLambda(-1811612817, new FieldTextContent(colors, 9), composer), null, null, null, null, true, 0, 0, null, nameShape, nameColors, composer, 113246640, 12582912, 0, 1965688);
               Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 16.0F));
               // In this mode sent holds the email text.
               StateValue emailState = this.sent;
               String emailValue = (String) emailState.getValue();
               UiModifier emailModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
               // Same config as the mode 0 email field; the password field's config differs only
               // in the second argument, 7 instead of 6.
               KeyboardConfig emailKeyboard = new KeyboardConfig(0, 6, 0, 123);
               DividerSpec emailShape = CornerShapes.rounded(12.0F);
               FieldColors emailColors = FieldStyles.fieldColors(colors, textColor, accentColor, composer);
               Object onEmailChange = composer.getRemembered();
               if (onEmailChange == empty) {
                  onEmailChange = new FieldChangeHandler(emailState, 24);
                  composer.updateRemembered(onEmailChange);
               }

               OutlinedFields.field(emailValue, (Function1) onEmailChange, emailModifier, false, false, null, null, ComposableLambdas.composableLambda(-1948016697, new CallScreenContent(onContainer, 12), composer), ComposableLambdas.composableLambda(-776808026, new FieldTextContent(colors, 5), composer), null, null, emailKeyboard, null, true, 0, 0, null, emailShape, emailColors, composer, 113246640, 12779520, 0, 1932920);
               Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 16.0F));
               // In this mode error holds the password text.
               StateValue passwordState = this.error;
               String passwordValue = (String) passwordState.getValue();
               UiModifier passwordModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
               // The mask goes into the slot that the other two fields leave null.
               PasswordMask mask = new PasswordMask();
               KeyboardConfig passwordKeyboard = new KeyboardConfig(0, 7, 0, 123);
               DividerSpec passwordShape = CornerShapes.rounded(12.0F);
               FieldColors passwordColors = FieldStyles.fieldColors(colors, textColor, accentColor, composer);
               Object onPasswordChange = composer.getRemembered();
               if (onPasswordChange == empty) {
                  onPasswordChange = new FieldChangeHandler(passwordState, 22);
                  composer.updateRemembered(onPasswordChange);
               }

               OutlinedFields.field(passwordValue, (Function1) onPasswordChange, passwordModifier, false, false, null, null, ComposableLambdas.composableLambda(198549768, new CallScreenContent(onContainer, 10), composer), ComposableLambdas.composableLambda(1369758439, new FieldTextContent(colors, 6), composer), null, mask, passwordKeyboard, null, true, 0, 0, null, passwordShape, passwordColors, composer, 113246640, 12779520, 0, 1916536);
               // The error text comes from loginState rather than a StateValue, so it matches
               // whatever loginState was passed to the constructor.
               String errorText = loginState.error;
               if (errorText == null) {
                  composer.startGroup(-465512010);
                  composer.endGroup(false);
               } else {
                  CommonCalls.spacerGroup(composer, -465512009, modifier, 16.0F, composer);
                  TextViews.text(errorText, null, ((CallSettingsColors) composer.readLocal(CallSettingsStyle.localColors)).errorText, TextUnits.sp(14), null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 3072, 0, 130546);
                  composer.endGroup(false);
               }

               Spacers.spacer(composer, androidx.compose.foundation.layout.d.g(modifier, 32.0F));
               boolean enabled = this.enabled;
               float alpha;
               if (enabled) {
                  alpha = 1.0F;
               } else {
                  alpha = 0.5F;
               }

               UiModifier shaped = Clipping.clip(Spacers.shadow(androidx.compose.foundation.layout.d.g(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 56.0F), 12.0F, CornerShapes.rounded(9999.0F), ColorPalette.withAlpha(containerColor, alpha), ColorPalette.withAlpha(containerColor, alpha), 4), CornerShapes.rounded(9999.0F));
               long buttonColor = ColorPalette.withAlpha(textColor, alpha);
               ShapeSpec backgroundShape = BackIcons.defaultShape;
               UiModifier background = androidx.compose.foundation.a.b(shaped, buttonColor, backgroundShape);
               Object rememberedSource = composer.getRemembered();
               ExpiryDateCallbacks interactionSource = (ExpiryDateCallbacks) (rememberedSource == empty ? CommonCalls.createInteraction(composer) : rememberedSource);
               // The handler is rebuilt when onSubmit changes, tested with changed where mode 0
               // uses changedRef. It captures the email, password and name states in that order.
               boolean callbackChanged = composer.changed(onSubmit);
               Object onClick = composer.getRemembered();
               if (callbackChanged || onClick == empty) {
                  onClick = new FormSubmitAction(onSubmit, emailState, passwordState, nameState, 11);
                  composer.updateRemembered(onClick);
               }

               UiModifier clickable = androidx.compose.foundation.a.e(background, interactionSource, null, enabled, null, (ClickHandler) onClick, 24);
               BoxPolicy boxPolicy = Boxes.boxPolicy(AlignmentPresets.boxCenter, false);
               int buttonKeyHash = composer.groupKeyHash;
               Input buttonLocals = composer.currentLocals();
               UiModifier buttonMaterialized = LayoutHelpers.materialize(composer, clickable);
               composer.startNode();
               if (composer.isInserting) {
                  composer.insertNode(constructor);
               } else {
                  composer.reuseNode();
               }

               NodeUpdates.set(composer, setPolicy, boxPolicy);
               NodeUpdates.set(composer, setLocals, buttonLocals);
               if (composer.isInserting || !ValueUtils.areEqual(composer.getRemembered(), buttonKeyHash)) {
                  ComposeHelpers.updateKeyHash(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
               }

               NodeUpdates.set(composer, setModifier, buttonMaterialized);
               Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.b.a.b(), ValueUtils.colorOf(33554431L), backgroundShape), composer, 0);
               // isLoading is read from loginState, so the spinner follows that object rather than
               // a StateValue.
               if (loginState.isLoading) {
                  composer.startGroup(1404107388);
                  ProgressIndicators.circular(androidx.compose.foundation.layout.d.o(modifier, 24.0F), ColorPalette.contrast, 2.0F, 0L, 0, composer, 438, 24);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(1404345251);
                  // The sign-up label uses 18 sp with the emphasis style; the reset label uses 20
                  // sp with the strong style.
                  TextViews.text("Create Account", null, ColorPalette.contrast, TextUnits.sp(18), null, TextStyleDefaults.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                  composer.endGroup(false);
               }

               // Same closing order as mode 0: first the button node, then the column node.
               composer.endGroup(true);
               composer.endGroup(true);
            } else {
               composer.skipGroup();
            }

            return VoidResult.INSTANCE;
         }
      }
   }
}
