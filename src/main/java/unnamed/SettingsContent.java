/*
 * Draws the body of a settings screen as a composable lambda that takes scaffold padding, the
 * composer and change flags. When the composer decides to run, it emits a scrollable column with
 * these parts in order: a profile header card, a personal-information section, a security section,
 * a danger-zone header row with a warning icon, and a delete-account button. Colors, mutable
 * states and the view model are captured in the constructor and forwarded to the child lambdas
 * that draw each part. The security and warning vector icons are built on first use and cached in
 * static fields for later compositions. Every startNode is matched by an endNode(true), in nested
 * order.
 */
package unnamed;

import com.teldaren.app.ui.settings.SettingsViewModel;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import unnamed.settings.AlignmentSpec;
import unnamed.settings.BackIcons;
import unnamed.settings.BoxLayouts;
import unnamed.settings.BoxMeasurePolicy;
import unnamed.settings.ButtonDefaults;
import unnamed.settings.ColorDefaults;
import unnamed.settings.ColorPalette;
import unnamed.settings.ColorSpec;
import unnamed.settings.ColorUtils;
import unnamed.settings.ComposeNodeFns;
import unnamed.settings.ComposeSetters;
import unnamed.settings.CompositeKeys;
import unnamed.settings.ConstructorLambda;
import unnamed.settings.DividerDefaults;
import unnamed.settings.Equality;
import unnamed.settings.IconButtonDefaults;
import unnamed.settings.IconHelpers;
import unnamed.settings.IconOptions;
import unnamed.settings.ImageVectorBuilder;
import unnamed.settings.IntegerBoxes;
import unnamed.settings.LayoutHelpers;
import unnamed.settings.MutableState;
import unnamed.settings.NodeFactories;
import unnamed.settings.PathBuilder;
import unnamed.settings.PathConstants;
import unnamed.settings.RowLayouts;
import unnamed.settings.SecurityIcons;
import unnamed.settings.ShapeHelpers;
import unnamed.settings.TextFieldDefaults;
import unnamed.settings.TextStyleDefaults;
import unnamed.settings.TextStyles;
import unnamed.settings.ThemeColors;
import unnamed.settings.ThemeDefaults;
import unnamed.settings.UpdateFunction;
import unnamed.settings.WarningIcons;
import unnamed.settings.forwardRefCall;

/**
 * Captured colors and states come from the enclosing screen. invoke reads some of them directly
 * and hands the rest on to child lambdas.
 */
public final class SettingsContent implements ComposableFunction0 {
    /**
     * Colors are packed long values. They are wrapped in ColorPalette or passed through unchanged
     * to the child lambdas.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long dividerColor;
    /**
     * The MutableState fields are never read or written in this class. They are handed to child
     * lambdas so those lambdas share state with the enclosing screen.
     */
    public final MutableState emailState;
    public final long errorColor;
    public final MutableState nameState;
    public final MutableState personalInfoState;
    public final MutableState securityState;
    public final MutableState dangerState;
    public final MutableState dangerSecondaryState;
    public final MutableState deleteState;
    public final long textColor;
    public final long titleColor;
    public final long warningColor;
    public final SettingsViewModel viewModel;
    public final long accentColor;
    public final long phoneColor;

    /**
     * The parameter order differs from the field order; for example titleColor comes third and
     * personalInfoState sixth. Callers must pass arguments by this signature's positions, and
     * mixing up two longs would not be caught by the compiler.
     */
    public SettingsContent(long backgroundColor, long contentColor, long titleColor, long dividerColor, long textColor, MutableState personalInfoState, long accentColor, MutableState nameState, MutableState emailState, SettingsViewModel viewModel, long phoneColor, MutableState securityState, MutableState dangerState, MutableState dangerSecondaryState, long errorColor, long warningColor, MutableState deleteState) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.dividerColor = dividerColor;
        this.textColor = textColor;
        this.personalInfoState = personalInfoState;
        this.accentColor = accentColor;
        this.nameState = nameState;
        this.emailState = emailState;
        this.viewModel = viewModel;
        this.phoneColor = phoneColor;
        this.securityState = securityState;
        this.dangerState = dangerState;
        this.dangerSecondaryState = dangerSecondaryState;
        this.errorColor = errorColor;
        this.warningColor = warningColor;
        this.deleteState = deleteState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        // Arguments arrive as Object because of the three-argument function interface, so each is
        // cast to its real type here.
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        ComposeScope composeScope = (ComposeScope) composerArg;
        int intValue = (Integer) flagsArg;
        ColorDefaults colorDefaults = ColorDefaults.defaults;
        // Calling getClass on the padding throws NullPointerException when it is null, so a null
        // padding fails here before anything is composed.
        paddingValues.getClass();
        // When bits 1 and 2 (mask 6) are both clear, the caller has not said whether the padding
        // changed. The composer is then asked, and the answer sets 4 for changed or 2 for
        // unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composeScope).changed(paddingValues) ? 4 : 2;
        }
        // Recompose only when the arguments changed or skipping is not allowed
        boolean mustRun = (intValue & 19) != 18;
        // Worked example of the mask-19 test: flags 18 (padding unchanged, bit 16 set, bit 0
        // clear) give mustRun false, so the body may be skipped. Flags 20 (padding changed) give
        // 16, and flags 19 (bit 0 set) give 19; both make mustRun true. Bit 0 is also passed on
        // separately as forceFlag.
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        // When this returns false, the whole group is skipped at the else branch and the
        // previously emitted nodes stay as they are.
        if (composerImpl.shouldExecute(forceFlag, mustRun)) {
            // The outer modifier chains a vertical scroll with the incoming padding and fixed
            // extra spacing. The scroll state is remembered through the composer, so the scroll
            // position survives recomposition.
            Modifier contentModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.k(IntegerBoxes.verticalScroll(androidx.compose.foundation.layout.d.c, IntegerBoxes.rememberScrollState(composerImpl)), paddingValues), 16.0f, 0.0f, 2), 0.0f, 16.0f, 0.0f, 96.0f, 5);
            IconOptions iconOptions = new IconOptions(24.0f, true, colorDefaults);
            ColorSpec colorSpec = ThemeDefaults.defaultTint;
            // The options built from 24 spacing and the default tint become the outer column's
            // measure policy. That policy is stored on the node by the first setter after
            // startNode.
            forwardRefCall columnPolicy = IconHelpers.rememberIcon(iconOptions, colorSpec, composerImpl, 6);
            // The key hash and local input are read before startNode, so the node receives the
            // values for this point in the composition.
            int columnKeyHash = composerImpl.compositeKeyHash;
            Input columnInput = composerImpl.getInput();
            Modifier columnModifier = LayoutHelpers.applyModifier(composerImpl, contentModifier);
            NodeFactories.factories.getClass();
            ConstructorLambda constructorLambda = ComposeNodeFns.constructor;
            // Each layout node follows the same steps. Start the node, create it on first
            // insertion or reuse the existing one otherwise, then set the measure policy, the
            // input, the key hash and the modifier. The same pattern repeats for the danger
            // column, the header row and the icon box.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructorLambda);
            } else {
                composerImpl.useNode();
            }
            UpdateFunction updateFunction = ComposeNodeFns.setPainter;
            ComposeSetters.set(composerImpl, updateFunction, columnPolicy);
            UpdateFunction updateFunction2 = ComposeNodeFns.setInput;
            ComposeSetters.set(composerImpl, updateFunction2, columnInput);
            UpdateFunction updateFunction3 = ComposeNodeFns.setKey;
            // The key hash is written only on insertion or when it differs from the stored key. An
            // unchanged node therefore skips a redundant update.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.currentKey(), columnKeyHash)) {
                CompositeKeys.setIntAndPut(columnKeyHash, composerImpl, columnKeyHash, updateFunction3);
            }
            UpdateFunction updateFunction4 = ComposeNodeFns.setModifier;
            ComposeSetters.set(composerImpl, updateFunction4, columnModifier);
            // EmptyModifier is the base for every child modifier below, so children start without
            // the outer column's scroll and padding.
            EmptyModifier modifier3 = EmptyModifier.EMPTY;
            Modifier fullWidth = androidx.compose.foundation.layout.d.e(modifier3, 1.0f);
            DividerSpec spacing = DividerDefaults.spacing(16.0f);
            long background = this.backgroundColor;
            // Draws the full-width profile header card in the background and content colors with
            // spacing 16. The integer given to rememberLambda is that lambda's fixed key, and each
            // call in this method uses a different one.
            ButtonDefaults.button(fullWidth, 0.0f, 0.0f, new ColorPalette(background), new ColorPalette(this.contentColor), spacing, ComposableLambdas.rememberLambda(1450597224, new ProfileHeaderLambda(this.titleColor, background, this.dividerColor, this.textColor, this.personalInfoState, this.accentColor), composerImpl), composerImpl, 1572870, 6);
            // The personal-information section gets the name and email states, the view model and
            // personalInfoState, so edits made there go through those shared objects.
            IntegerBoxes.sectionHeader("PERSONAL INFORMATION", TextStyles.bodyStyle(), ComposableLambdas.rememberLambda(1188435624, new PersonalInfoLambda(this.nameState, this.emailState, this.titleColor, this.dividerColor, this.viewModel, this.textColor, this.personalInfoState), composerImpl), composerImpl, 390);
            // The shield icon is cached in a static field. The first composition that finds it
            // null builds the vector and stores it, and later compositions reuse the stored icon.
            ContentTarget securityIcon = SecurityIcons.securityIcon;
            if (securityIcon == null) {
                // Declares a 24 by 24 icon whose viewport is also 24 by 24, so path coordinates
                // are in icon units.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Security", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathConstants.defaultFillType;
                SolidBrush solidBrush = new SolidBrush(ColorPalette.defaultIcon);
                PathBuilder pathBuilder = new PathBuilder(0, false);
                pathBuilder.moveTo(12.0f, 1.0f);
                pathBuilder.lineTo(3.0f, 5.0f);
                pathBuilder.horizontalLineTo(6.0f);
                pathBuilder.curveTo(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                pathBuilder.curveTo(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                pathBuilder.lineTo(21.0f, 5.0f);
                pathBuilder.reflectiveCurveTo(-9.0f, -4.0f);
                pathBuilder.close();
                pathBuilder.moveTo(12.0f, 11.99f);
                pathBuilder.verticalLineTo(7.0f);
                pathBuilder.curveTo(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f);
                pathBuilder.lineTo(12.0f, 12.0f);
                pathBuilder.lineTo(5.0f, 12.0f);
                pathBuilder.lineTo(5.0f, 6.3f);
                pathBuilder.reflectiveCurveTo(7.0f, -3.11f);
                pathBuilder.horizontalLineTo(8.8f);
                pathBuilder.close();
                // Adds the finished path nodes as a single filled path with the default icon brush
                // and full opacity.
                ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, 0, solidBrush, null, 1.0f, 0, 2, 1.0f, 14336);
                securityIcon = imageVectorBuilder.build();
                SecurityIcons.securityIcon = securityIcon;
            }
            // The security section receives the danger states and personalInfoState as well as
            // securityState, so it can change state that other sections also use.
            IntegerBoxes.sectionHeader("SECURITY", securityIcon, ComposableLambdas.rememberLambda(-52439329, new SecurityLambda(this.phoneColor, this.dividerColor, this.viewModel, this.securityState, this.textColor, this.dangerState, this.dangerSecondaryState, this.personalInfoState), composerImpl), composerImpl, 390);
            // Opens the danger-zone column with the shared column measure policy and no extra
            // modifier. This column holds the header row and the delete button.
            forwardRefCall dangerColumnPolicy = IconHelpers.rememberIcon(LayoutHelpers.columnMeasurePolicy, colorSpec, composerImpl, 0);
            int dangerKeyHash = composerImpl.compositeKeyHash;
            Input dangerInput = composerImpl.getInput();
            Modifier dangerModifier = LayoutHelpers.applyModifier(composerImpl, modifier3);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructorLambda);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, updateFunction, dangerColumnPolicy);
            ComposeSetters.set(composerImpl, updateFunction2, dangerInput);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.currentKey(), dangerKeyHash)) {
                CompositeKeys.setIntAndPut(dangerKeyHash, composerImpl, dangerKeyHash, updateFunction3);
            }
            ComposeSetters.set(composerImpl, updateFunction4, dangerModifier);
            AlignmentSpec rowAlignment = ThemeDefaults.rowAlignment;
            Modifier headerPadding = androidx.compose.foundation.layout.a.p(modifier3, 4.0f, 0.0f, 0.0f, 16.0f, 6);
            // The header row uses spacing 8 and the theme row alignment to place the icon box
            // beside the section title.
            RowMeasurePolicy rowPolicy = RowLayouts.rowLayout(new IconOptions(8.0f, true, colorDefaults), rowAlignment, composerImpl, 54);
            int rowKeyHash = composerImpl.compositeKeyHash;
            Input rowInput = composerImpl.getInput();
            Modifier rowModifier = LayoutHelpers.applyModifier(composerImpl, headerPadding);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructorLambda);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, updateFunction, rowPolicy);
            ComposeSetters.set(composerImpl, updateFunction2, rowInput);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.currentKey(), rowKeyHash)) {
                CompositeKeys.setIntAndPut(rowKeyHash, composerImpl, rowKeyHash, updateFunction3);
            }
            ComposeSetters.set(composerImpl, updateFunction4, rowModifier);
            // A 28-size box clipped to shape spacing 8, filled with onSurface at 10 percent alpha,
            // forms the tinted square behind the warning icon.
            Modifier clipped = ShapeHelpers.clip(androidx.compose.foundation.layout.d.o(modifier3, 28.0f), DividerDefaults.spacing(8.0f));
            long onSurface = ThemeColors.onSurface;
            Modifier iconBackground = androidx.compose.foundation.a.b(clipped, ColorPalette.withAlpha(onSurface, 0.1f), BackIcons.shape);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxLayout(ThemeDefaults.contentAlignment, false);
            int boxKeyHash = composerImpl.compositeKeyHash;
            Input boxInput = composerImpl.getInput();
            Modifier boxModifier = LayoutHelpers.applyModifier(composerImpl, iconBackground);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructorLambda);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, updateFunction, boxPolicy);
            ComposeSetters.set(composerImpl, updateFunction2, boxInput);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.currentKey(), boxKeyHash)) {
                CompositeKeys.setIntAndPut(boxKeyHash, composerImpl, boxKeyHash, updateFunction3);
            }
            ComposeSetters.set(composerImpl, updateFunction4, boxModifier);
            // The warning icon uses the same build-once static cache as the security icon.
            ContentTarget warningIcon = WarningIcons.warningIcon;
            if (warningIcon == null) {
                ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int warningFillType = PathConstants.defaultFillType;
                SolidBrush solidBrush2 = new SolidBrush(ColorPalette.defaultIcon);
                PathBuilder pathBuilder2 = new PathBuilder(0, false);
                pathBuilder2.moveTo(1.0f, 21.0f);
                pathBuilder2.verticalLineTo(22.0f);
                pathBuilder2.lineTo(12.0f, 2.0f);
                pathBuilder2.lineTo(1.0f, 21.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(13.0f, 18.0f);
                pathBuilder2.verticalLineTo(-2.0f);
                pathBuilder2.horizontalLineTo(-2.0f);
                pathBuilder2.verticalLineTo(2.0f);
                pathBuilder2.horizontalLineTo(2.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(13.0f, 14.0f);
                pathBuilder2.verticalLineTo(-2.0f);
                pathBuilder2.horizontalLineTo(-4.0f);
                pathBuilder2.verticalLineTo(2.0f);
                pathBuilder2.horizontalLineTo(4.0f);
                pathBuilder2.close();
                ImageVectorBuilder.addPath$default(imageVectorBuilder2, pathBuilder2.nodes, 0, solidBrush2, null, 1.0f, 0, 2, 1.0f, 14336);
                warningIcon = imageVectorBuilder2.build();
                WarningIcons.warningIcon = warningIcon;
            }
            // Draws the warning icon at size 16, tinted onSurface, with a null content
            // description.
            IconButtonDefaults.Icon(warningIcon, null, androidx.compose.foundation.layout.d.o(modifier3, 16.0f), onSurface, composerImpl, 3504, 0);
            // Closes the icon box. The title text that follows is therefore the box's sibling
            // inside the row.
            composerImpl.endNode(true);
            TextFieldDefaults.sectionTitle("DANGER ZONE", null, onSurface, ColorUtils.fontSize(12), null, TextStyleDefaults.titleStyle, null, ColorUtils.lineHeight(1.5d), null, 0L, 0, false, 0, 0, null, composerImpl, 12782982, 0, 130898);
            // Closes the header row. The delete button that follows is then placed directly in the
            // danger column.
            composerImpl.endNode(true);
            Modifier deleteWidth = androidx.compose.foundation.layout.d.e(modifier3, 1.0f);
            DividerSpec spacing4 = DividerDefaults.spacing(16.0f);
            // The delete-account button uses the error color as background and the warning color
            // for content. It passes deleteState to its content lambda.
            ButtonDefaults.button(deleteWidth, 0.0f, 0.0f, new ColorPalette(this.errorColor), new ColorPalette(this.warningColor), spacing4, ComposableLambdas.rememberLambda(-1425535010, new DeleteAccountContent(this.textColor, this.deleteState), composerImpl), composerImpl, 1572870, 6);
            // Closes the danger column, then the outer scrolling column. Leaving one out would
            // shift every node after it into the wrong parent.
            composerImpl.endNode(true);
            composerImpl.endNode(true);
        } else {
            // Skipping leaves the group's earlier output in place without running any of the code
            // above.
            composerImpl.skipToGroupEnd();
        }
        // Returns Unit to satisfy the function interface; the output is the emitted nodes, not the
        // return value.
        return Unit.INSTANCE;
    }
}
