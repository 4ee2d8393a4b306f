/*
 * A composable body picked by an integer variant that emits one piece of a number-settings screen:
 * icons, a titled row, a surface or text labels. Each branch reads the Integer flags passed as the
 * second argument, asks the composer whether to run, and either emits its content or skips to the
 * group end. Two branches build a vector icon on first use and keep it in a static field, so later
 * calls reuse it. Every branch returns the shared UnitValue instance.
 */
package unnamed;

public final class NumberSettingsContent implements TwoArgLambda {
    /**
     * Fixed at construction and never changed, so one instance always renders the same branch;
     * values 0 to 28 pick a case, and anything else, including negatives, falls to the default
     * branch.
     */
    public final int variant;

    public NumberSettingsContent(int i) {
        this.variant = i;
    }

    /**
     * obj must be a UiComposerImpl and obj2 an Integer; any other types fail the casts at the
     * start of each branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts true and is cleared only when the low two flag bits equal 2; each branch sets it
        // at most once before use.
        boolean z = true;
        int i = this.variant;
        // Shared base modifier that the icon branches and the row branch build their sizing on.
        EmptyUiModifier companion = EmptyUiModifier.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                // Worked values: flags 2 or 6 give (flags & 3) == 2, so z is false and flags & 1
                // is 0; flags 3 gives 3 & 3 = 3, so z stays true and flags & 1 is 1; flags 0 keeps
                // z true with flags & 1 equal to 0.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                // When shouldExecute returns false, nothing is emitted and the composer skips the
                // rest of this group instead.
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Close icon with 20.0f passed through the layout helper and tinted with
                    // ColorPalette.tintColor.
                    IconRenderer.render(CloseIcons.closeIcon(), "Close", androidx.compose.foundation.layout.d.o(companion, 20.0f), ColorPalette.tintColor, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Plain text with default style arguments for the end-session confirmation
                    // title.
                    TextRenderer.render("End session?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // The vector is built only while IconCache.logout is still null. After the
                    // first build, every later call renders the cached value and skips all the
                    // path steps below.
                    if (IconCache.logout == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Logout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorPalette.fillColor);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(0, false);
                        // These path commands describe the icon's outline, which is closed twice,
                        // once for each of its two parts. The finished nodes are added to the
                        // builder with a solid fill brush.
                        pathBuilder.moveTo(17.0f, 7.0f);
                        pathBuilder.lineToRelative(-1.41f, 1.41f);
                        pathBuilder.lineTo(18.17f, 11.0f);
                        pathBuilder.horizontalLineTo(8.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(10.17f);
                        pathBuilder.lineToRelative(-2.58f, 2.58f);
                        pathBuilder.lineTo(17.0f, 17.0f);
                        pathBuilder.lineToRelative(5.0f, -5.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(4.0f, 5.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineTo(3.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.verticalLineToRelative(-2.0f);
                        pathBuilder.horizontalLineTo(4.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336);
                        // Stores the built vector so the null check above fails on later calls.
                        IconCache.logout = imageVectorBuilder.build();
                    }
                    // Tints the icon with accentColor from the CallSettingsColors that the
                    // composer gives for CallSettingsStyle.localColors, and passes 18.0f through
                    // the layout helper.
                    IconRenderer.render(IconCache.logout, "End session", androidx.compose.foundation.layout.d.o(companion, 18.0f), ((CallSettingsColors) composer.consume(CallSettingsStyle.localColors)).accentColor, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Delegates the whole branch to UntypedValueDecoder.AuthRoute with the
                    // composer.
                    UntypedValueDecoder.AuthRoute(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Surface painted with the backgroundColor from CallSettingsStyle.localColors;
                    // its content is CommonContent.surfaceBody.
                    SurfaceContainer.render(androidx.compose.foundation.layout.d.c, null, ((CallSettingsColors) composer.consume(CallSettingsStyle.localColors)).backgroundColor, 0L, 0.0f, 0.0f, null, CommonContent.surfaceBody, composer, 12582918, 122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Row modifier derived from the base modifier with 1.0f, then 24.0f and 16.0f,
                    // and materialized below together with the composer.
                    UiModifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.e(companion, 1.0f), 24.0f, 16.0f);
                    // Measure policy built from the horizontal arrangement and the vertical
                    // alignment, and later set on the node.
                    RowPolicy policy = RowPolicyFactory.create(LayoutSupport.horizontalArrangement, ThemeDefaults.verticalAlignment, composer, 54);
                    // The key hash and current locals are read before startNode so they describe
                    // this position and can be written to the new node.
                    int keyHash = composer.compoundKeyHash;
                    LocalValueMap locals = composer.currentLocals();
                    UiModifier modifier = LayoutSupport.materialize(composer, rowModifier);
                    UiNodeSpec.shared.getClass();
                    NodeConstructor factory = UiNodeSetters.constructor;
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused, and the setters below update it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, UiNodeSetters.setLocals, locals);
                    KeyHashSetter keyHashSetter = UiNodeSetters.setKeyHash;
                    // The key hash is written on insertion or when the remembered value differs
                    // from it. An unchanged hash on recomposition causes no write.
                    if (composer.inserting || !UntypedValueDecoder.objectsEqual(composer.rememberedValue(), keyHash)) {
                        Helpers.setIntAndPut(keyHash, composer, keyHash, keyHashSetter);
                    }
                    NodeUpdater.set(composer, UiNodeSetters.setModifier, modifier);
                    // Copies the text style from SearchStateKey.local with 20 sp and the heading
                    // weight; the other arguments are left at defaults.
                    SearchTextStyle titleStyle = SearchTextStyle.copy(((SearchState) composer.consume(SearchStateKey.local)).textStyle, 0L, ColorUtils.toSp(20), TextStyleDefaults.headingWeight, null, 0L, 0, 0L, null, null, 16777209);
                    // Row title text coloured with titleColor from the call-settings colours and
                    // styled by the copied style.
                    TextRenderer.render("My Numbers", null, ((CallSettingsColors) composer.consume(CallSettingsStyle.localColors)).titleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
                    // Closes the node opened by startNode, so this must stay paired with it on the
                    // emitting path only.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Same lazy caching as the logout icon, but the built vector is wrapped in a
                    // ContentTarget and kept in UntypedValueDecoder.emptyVectorPainterA.
                    if (UntypedValueDecoder.emptyVectorPainterA == null) {
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidBrush brush = new SolidBrush(ColorPalette.fillColor);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder(0, false);
                        pathBuilder.moveTo(18.0f, 13.0f);
                        pathBuilder.horizontalLineToRelative(-5.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.verticalLineToRelative(-5.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.horizontalLineToRelative(5.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder.nodes, 0, brush, null, 1.0f, 0, 2, 1.0f, 14336);
                        UntypedValueDecoder.emptyVectorPainterA = new ContentTarget(imageVectorBuilder2.build());
                    }
                    // Renders the cached add icon labelled "Buy number" with 24.0f passed through
                    // the layout helper and no explicit tint colour.
                    IconRenderer.render(UntypedValueDecoder.emptyVectorPainterA, "Buy number", androidx.compose.foundation.layout.d.o(companion, 24.0f), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                // Computes the same flag test inline. This branch emits nothing either way; it
                // only skips to the group end when shouldExecute is false.
                if (!composer.shouldExecute(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Heading-style label at 20 sp with the heading weight.
                    TextRenderer.render("Number", null, 0L, ColorUtils.toSp(20), null, TextStyleDefaults.headingWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Small caption label at 11 sp with the caption weight, the style shared by
                    // the other caption branches below.
                    TextRenderer.render("Voice", null, 0L, ColorUtils.toSp(11), null, TextStyleDefaults.captionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Back icon with no modifier and default tint.
                    IconRenderer.render(BackIcons.backIcon(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // First of two voice option labels, in default text style.
                    TextRenderer.render("Katie (Female)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Second voice option label, in default text style.
                    TextRenderer.render("Craig (Male)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Caption label for the greeting-message setting.
                    TextRenderer.render("Greeting message", null, 0L, ColorUtils.toSp(11), null, TextStyleDefaults.captionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Edit icon labelled "Rename", with 16.0f passed through the layout helper and
                    // tinted with iconColor from the call-settings colours.
                    IconRenderer.render(CommonContent.editIcon(), "Rename", androidx.compose.foundation.layout.d.o(companion, 16.0f), ((CallSettingsColors) composer.consume(CallSettingsStyle.localColors)).iconColor, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Caption label for the forwarding target, showing a placeholder number.
                    TextRenderer.render("FORWARD TO (+1234567890)", null, 0L, ColorUtils.toSp(11), null, TextStyleDefaults.captionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Title text for the release confirmation.
                    TextRenderer.render("Release this number?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Caption label showing a placeholder email value.
                    TextRenderer.render("EMAIL@EXAMPLE.COM", null, 0L, ColorUtils.toSp(11), null, TextStyleDefaults.captionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Caption label for the mobile number, showing a placeholder.
                    TextRenderer.render("MOBILE NUMBER (+1234567890)", null, 0L, ColorUtils.toSp(11), null, TextStyleDefaults.captionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Body text warning that the release is permanent.
                    TextRenderer.render("You will lose access to this number and its messages. This cannot be undone.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Title text for the rename dialog.
                    TextRenderer.render("Rename number", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Default-style label for the friendly-name field.
                    TextRenderer.render("Friendly name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Caption label for the greeting field.
                    TextRenderer.render("Greeting", null, 0L, ColorUtils.toSp(11), null, TextStyleDefaults.captionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Caption label hinting the transfer-number format.
                    TextRenderer.render("Transfer to (+1...)", null, 0L, ColorUtils.toSp(11), null, TextStyleDefaults.captionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Default-style label hinting the phone-number format.
                    TextRenderer.render("Phone number (+1...)", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Label for the current-carrier field.
                    TextRenderer.render("Current carrier", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Label for the account-number field.
                    TextRenderer.render("Account number", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Label for the account-PIN field.
                    TextRenderer.render("Account PIN", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Label for the authorized-person field.
                    TextRenderer.render("Authorized person", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Catches every variant outside 0 to 28, so an unexpected value still renders a label
            // rather than failing.
            default: {
                UiComposerImpl composer = (UiComposerImpl) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    z = false;
                }
                if (composer.shouldExecute(((Integer) obj2).intValue() & 1, z)) {
                    // Default-style label for the display-name field.
                    TextRenderer.render("Display name", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
