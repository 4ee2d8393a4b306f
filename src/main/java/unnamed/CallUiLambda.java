/*
 * Implements a two-argument function whose behavior is fixed by an integer case chosen at
 * construction, and `invoke` switches on it. Cases 0, 1, 2 and 4 pass the two arguments to static
 * helpers and return whatever those return. Case 6 appends a label to a comma-separated string.
 * The other cases treat the first argument as a composition scope and the second as an Integer of
 * change flags, render one fixed icon, text or boxed text, and return the shared unit value. The
 * "add" and "info" icons are built on first use and kept in static caches, so every instance
 * shares them.
 */
package unnamed;

import com.stripe.android.link.utils.AnimationsKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.elements.AddressTextFieldController;
import com.stripe.android.uicore.elements.TextFieldState;

public final class CallUiLambda implements ComposeLambda2 {
    /**
     * Selects the branch in `invoke`. Values 0 to 28 have their own case, and any other value,
     * negatives included, falls to the default info-icon branch.
     */
    public final int caseId;

    /**
     * Stores the case number as given. No range check is made, because unknown values simply reach
     * the default branch.
     */
    public CallUiLambda(int i) {
        this.caseId = i;
    }

    /**
     * Discards the first argument and uses only the second as the case number.
     */
    public CallUiLambda(int i, int i2) {
        this(i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The case is read once per call, and the branch taken never changes for a given instance.
        int i = this.caseId;
        // Only cases 24 and 27 use this modifier, as the base for their box and their text.
        EmptyModifier modifier = EmptyModifier.EMPTY;
        // Every rendering case returns this same value instead of a result of its own.
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                // The casts assume the caller passes a text field state and a Boolean, in that
                // order. A mismatch throws ClassCastException here rather than inside the helper.
                return AddressTextFieldController.b((TextFieldState) obj, (Boolean) obj2);
            case 1: {
                // Unboxing throws NullPointerException if the first argument is null.
                boolean booleanValue = (Boolean) obj;
                // The argument order is swapped for the helper, so the string goes first and the
                // boolean second.
                return AddressTextFieldController.d((String) obj2, booleanValue);
            }
            case 2:
                // Both arguments must be animated sizes. The helper's result is returned
                // unchanged.
                return AnimationsKt.a((AnimatedSize) obj, (AnimatedSize) obj2);
            case 3: {
                // The Integer argument is only passed to a `getClass` call, which throws on null.
                // Rendering then uses a fixed flag value built by `ChangedFlags.update` rather
                // than the caller's flags.
                ComposeScope composeScope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                ComposeUtils.renderContent(composeScope, ChangedFlags.update(1));
                return unit;
            }
            case 4:
                // Passes both Booleans straight through. Null values are not checked here.
                return BaseSheetViewModel.e((Boolean) obj, (Boolean) obj2);
            case 5: {
                // Same shape as case 3, except that `DeleteIconSupport` renders the content with a
                // different fixed flag value.
                ComposeScope composeScope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                DeleteIconSupport.renderContent(composeScope, ChangedFlags.update(7));
                return unit;
            }
            case 6: {
                // The first argument is the text built so far, and the second is the next label to
                // add.
                String text = (String) obj;
                // The label is turned into text through its `toString`, either directly or when
                // appended. For example, "" plus label A gives "A", and then "A" plus label B
                // gives "A, B".
                CallLabel label = (CallLabel) obj2;
                // Joins the labels into a comma-separated list
                return text.length() == 0 ? label.toString() : new StringBuilder(text).append(", ").append(label).toString();
            }
            case 7: {
                // Every rendering case reads the change flags from the second argument. It must be
                // a non-null Integer.
                int changed = (Integer) obj2;
                // Skipping is possible only when the two low bits equal exactly 2. For example, 6
                // (binary 110) gives 2, so `shouldRun` is false, while 7 gives 3 and 0 gives 0,
                // and both mean run.
                boolean shouldRun = (changed & 3) != 2;
                // Passes the lowest flag bit to `shouldExecute` along with `shouldRun`.
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                // If the composer decides to execute, the content is emitted. Otherwise the group
                // is skipped.
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Renders the close icon with the "Close" description. The trailing integers
                    // are forwarded unchanged.
                    IconRenderer.render(CloseIcons.close(), "Close", null, 0L, composer, 48, 12);
                } else {
                    // Skipping to the end of the group means nothing new is emitted for this call.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Identical to case 7 except that the description is "Dismiss".
                    IconRenderer.render(CloseIcons.close(), "Dismiss", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Only the text is given; every other argument keeps the default-style values
                    // used by all plain text cases here.
                    TextRenderer.render("New Call", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    TextRenderer.render("From", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Renders guidance telling the user what forms a destination can take.
                    TextRenderer.render("To (+1234567890, name, or sip:uri)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // The delete icon is tinted with the error color. Its last argument differs
                    // from the untinted icon cases, which pass 12.
                    IconRenderer.render(DeleteIconSupport.deleteIcon(), "Delete", null, Colors.Error, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    TextRenderer.render("Delete Call Logs", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Confirmation body text, rendered the same way as the other plain text cases.
                    TextRenderer.render("Are you sure you want to delete all call logs with this number?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // The tint is read from the current call-settings colors that the composer
                    // exposes through `CallSettingsStyle.localColors`, so the icon follows
                    // whatever colors the surrounding scope provides.
                    IconRenderer.render(StateFactory.settingsIcon(), "Call Settings", null, ((CallSettingsColors) composer.consume(CallSettingsStyle.localColors)).tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    TextRenderer.render("Delete all voicemails?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Body text of the voicemail-deletion confirmation.
                    TextRenderer.render("This will permanently delete all voicemails.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Renders the "More" icon using the same call shape as the close icons.
                    IconRenderer.render(MediaTypeParser.moreIcon(), "More", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Unlike the plain text cases, a color is passed in the third position, so
                    // this label is drawn in the error color.
                    TextRenderer.render("Delete all calls", null, Colors.Error, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Passes no content description, unlike case 12, which uses "Delete".
                    IconRenderer.render(DeleteIconSupport.deleteIcon(), null, null, Colors.Error, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Same as case 19, with the voicemail wording.
                    TextRenderer.render("Delete all voicemails", null, Colors.Error, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Renders exactly the same icon as case 20.
                    IconRenderer.render(DeleteIconSupport.deleteIcon(), null, null, Colors.Error, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Reads the shared static cache. The icon is built only while this field is
                    // still null.
                    VectorIcon addIcon = AddIconCache.addIcon;
                    // Builds the "add" icon once and caches it
                    if (addIcon == null) {
                        // Declares a 24 by 24 canvas, which gives the coordinates used by the path
                        // below.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(ColorPalette.Fill);
                        // The path traces a plus sign. From (19,13) it goes to (13,13), (13,19),
                        // (11,19), (11,13), (5,13), (5,11), (11,11), (11,5), (13,5), (13,11),
                        // (19,11), and back to (19,13).
                        PathCommands path = new PathCommands(0, false);
                        path.moveTo(19.0F, 13.0F);
                        path.horizontalRelative(-6.0F);
                        path.verticalRelative(6.0F);
                        path.horizontalRelative(-2.0F);
                        path.verticalRelative(-6.0F);
                        path.horizontalTo(5.0F);
                        path.verticalRelative(-2.0F);
                        path.horizontalRelative(6.0F);
                        path.verticalTo(5.0F);
                        path.horizontalRelative(2.0F);
                        path.verticalRelative(6.0F);
                        path.horizontalRelative(6.0F);
                        path.verticalRelative(2.0F);
                        path.close();
                        // Adds the outline with the solid fill and no stroke.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        addIcon = builder.build();
                        // Storing the result lets later calls, from any instance, skip rebuilding
                        // the icon.
                        AddIconCache.addIcon = addIcon;
                    }
                    // The cached or newly built icon is rendered with the "New call" description.
                    IconRenderer.render(addIcon, "New call", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Case 24 emits a layout node by hand: it builds a box policy, then creates or
                    // reuses the node and sets its properties before adding the label.
                    LayoutPolicy policy = BoxLayouts.policy(Alignments.boxAlignment, false);
                    // The composer's compound key hash is captured before the node starts, and it
                    // is stored on the node below.
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    // Resolves the base modifier against the composer so it can be set on the
                    // node.
                    ResolvedModifier resolvedModifier = ModifierSupport.materialize(composer, modifier);
                    NodeFactory.companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    // Opens a reusable node. It must be closed by `endNode` after the text, or the
                    // node structure is left unbalanced.
                    composer.startReusableNode();
                    // While inserting, a fresh node is created with the constructor. Otherwise the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The policy and the local map are written on every pass. The key hash update
                    // below is conditional.
                    NodeUpdater.set(composer, NodeSetters.setPolicy, policy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                    KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value no
                    // longer matches. This avoids needless updates on recomposition.
                    if (composer.inserting || !ComposeUtils.equalsKey(composer.rememberedValue(), keyHash)) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, resolvedModifier);
                    long tint = ColorPalette.Tint;
                    long fontSize = TextUnits.sp(10);
                    FontWeights weight = FontWeights.label;
                    // Draws the "CallNow" label in the tint color at 10 sp with the label font
                    // weight. The final integers are passed through unchanged.
                    TextRenderer.render("CallNow", androidx.compose.foundation.layout.a.n(modifier, 8.0F, 0.0F, 2), tint, fontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024);
                    // Closes the node opened by `startReusableNode`.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    TextRenderer.render("Delete conversation?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Same close icon as case 7, but explicitly tinted and with different trailing
                    // integers.
                    IconRenderer.render(CloseIcons.close(), "Close", null, ColorPalette.Tint, composer, 3120, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Same node-building sequence as case 24. Only the label text differs.
                    LayoutPolicy policy = BoxLayouts.policy(Alignments.boxAlignment, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalMap localMap = composer.currentLocalMap();
                    ResolvedModifier resolvedModifier = ModifierSupport.materialize(composer, modifier);
                    NodeFactory.companion.getClass();
                    NodeConstructor constructor = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setPolicy, policy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, localMap);
                    KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer.inserting || !ComposeUtils.equalsKey(composer.rememberedValue(), keyHash)) {
                        ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, resolvedModifier);
                    long tint = ColorPalette.Tint;
                    long fontSize = TextUnits.sp(10);
                    FontWeights weight = FontWeights.label;
                    // Renders "Blocked" with the same color, size and weight as the "CallNow"
                    // label.
                    TextRenderer.render("Blocked", androidx.compose.foundation.layout.a.n(modifier, 8.0F, 0.0F, 2), tint, fontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // Plain text label, rendered like the other text cases.
                    TextRenderer.render("Open user info", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Handles case 29 and every other unlisted case number.
            default: {
                int changed = (Integer) obj2;
                boolean shouldRun = (changed & 3) != 2;
                int flag = changed & 1;
                ComposeScopeImpl composer = (ComposeScopeImpl) (ComposeScope) obj;
                if (composer.shouldExecute(flag, shouldRun)) {
                    // A separate static cache holds the info icon, and it is built only while this
                    // field is still null.
                    VectorIcon infoIcon = InfoIconCache.infoIcon;
                    // Builds the "info" icon once and caches it
                    if (infoIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = PathDefaults.defaultFillType;
                        SolidFill fill = new SolidFill(ColorPalette.Fill);
                        // The outline starts at (12,2). Curves through (2,12), (12,22) and (22,12)
                        // bring it back to (12,2), which approximates a circle of radius 10 around
                        // the center.
                        PathCommands path = ComposeSupport.startPath(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.smoothCurveRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.smoothCurveRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.smoothCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        // Traces the vertical bar from (13,17) to (11,17), (11,11), (13,11) and
                        // back to (13,17).
                        path.moveTo(13.0F, 17.0F);
                        path.horizontalRelative(-2.0F);
                        path.verticalRelative(-6.0F);
                        path.horizontalRelative(2.0F);
                        path.verticalRelative(6.0F);
                        path.close();
                        // Traces the small square from (13,9) to (11,9), (11,7), (13,7) and back
                        // to (13,9).
                        path.moveTo(13.0F, 9.0F);
                        path.horizontalRelative(-2.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.horizontalRelative(2.0F);
                        path.verticalRelative(2.0F);
                        path.close();
                        // All three closed subpaths are added together as one filled path.
                        VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        infoIcon = builder.build();
                        InfoIconCache.infoIcon = infoIcon;
                    }
                    // No content description is passed for the info icon.
                    IconRenderer.render(infoIcon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
