/*
 * Builds a modal bottom sheet with the Compose runtime. BottomSheetContent resolves default
 * arguments and remembers a coroutine scope, dismiss and settle callbacks and a progress
 * animatable. It hands these to a sheet dialog whose remembered content lambda carries all
 * resolved styling. BottomSheetPane wraps a modifier with nested scrolling, anchored vertical
 * dragging, pane semantics and a graphics layer, then draws a surface. CloseButton draws a
 * full-size canvas whose alpha animates with visibility. The three composables open a restart
 * group, turn their arguments into change bits and register an update block so the runtime can
 * call them again with the same arguments.
 */
package unnamed;

import com.callnow.me.R;

import kotlin.jvm.functions.Function1;

public abstract class BottomSheetKt {
    public static final long DefaultOffset = ComposeUtils.packFloats(0.5F, 0.0F);

    /**
     * Change bits use three bits per parameter after bit 0 and are packed into dirty, dirty1,
     * dirty2 and dirty3. The remembered-value reads below go to composer slots in call order, so
     * each rememberedValue/updateRememberedValue pair must stay unconditional and in this
     * sequence, or later reads get the wrong slot.
     */
    public static final void BottomSheetContent(ClickAction onDismissRequest, ClickableModifier modifier,
            ModalSheetState sheetState, float sheetMaxWidth, SheetShape shape, long containerColor, long contentColor,
            long scrimColor, ComposeLambda2 dragHandle, ComposeLambda2 windowInsets, SheetProperties properties,
            ContentLambda content, ComposeScope composeScope, int changed, int defaults) {
        SlotComposer composer = (SlotComposer) composeScope;
        composer.startRestartGroup(2132719801);
        int dirty;
        // When the caller left both bits of this slot clear, the composer is asked whether the
        // instance changed, giving 4 for changed or 2 for unchanged. Otherwise the caller's bits
        // are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        ClickableModifier actualModifier;
        // A set defaults bit 2 means the modifier was omitted. Its slot gets a fixed pattern that
        // does not block skipping, and the real default is filled in inside the defaults group.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(sheetState) ? 256 : 128;
        }
        // The following slots get fixed patterns instead of composer comparisons, unless the
        // caller already set bits there. Only the container color and drag handle slots actually
        // consult the composer.
        int dirty1 = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty1 = dirty | 0x2c00;
        }
        if ((0x30000 & changed) == 0) {
            // A defaulted container color is never compared and always records the unchanged value
            // 65536.
            dirty1 |= (defaults & 0x20) == 0 && composer.changedLong(containerColor) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty1 |= 0x80000;
        }
        int dirty2 = 0xc00000 | dirty1;
        if ((0x6000000 & changed) == 0) {
            dirty2 = 0x2c00000 | dirty1;
        }
        int dragHandleDefault = defaults & 0x200;
        ComposeLambda2 actualDragHandle;
        if (dragHandleDefault != 0) {
            dirty2 |= 0x30000000;
            actualDragHandle = dragHandle;
        } else if ((0x30000000 & changed) == 0) {
            actualDragHandle = dragHandle;
            dirty2 |= composer.changedInstance(dragHandle) ? 536870912 : 268435456;
        } else {
            actualDragHandle = dragHandle;
        }
        SheetShape actualShape;
        ComposeLambda2 actualInsets;
        SheetProperties actualProperties;
        // The body is skipped only when every masked slot of dirty2 matches the unchanged pattern
        // and the composer allows skipping. The incoming arguments are then reused for the restart
        // record.
        if ((0x12492493 & dirty2) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualShape = shape;
            actualInsets = windowInsets;
            actualProperties = properties;
        } else {
            composer.startDefaults();
            int dirty3;
            // Bit 0 of changed with valid defaults means this is a forced re-run whose arguments
            // were already resolved, so defaults are not recomputed. The change bits of defaulted
            // slots are cleared with the same masks the defaults branch uses.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualInsets = windowInsets;
                actualProperties = properties;
                dirty3 = ((defaults & 0x20) != 0 ? dirty2 & ~0x7e000 : dirty2 & ~0xe000) & 0xf1c7ffff;
                actualShape = shape;
            } else {
                // In this branch, modifier, container color and drag handle take their defaults
                // only when their defaults bit is set. Shape, content color, scrim color, window
                // insets, properties and the 640 maximum width are assigned unconditionally.
                actualModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : actualModifier;
                actualShape = SheetShapeDefaults.expandedShape(composer, 2);
                int masked = dirty2 & ~0xe000;
                if ((defaults & 0x20) != 0) {
                    containerColor = CallSettingsStyle.colorForToken(composer, 40);
                    masked = dirty2 & ~0x7e000;
                }
                // Derived from the final container color, whether it was passed in or taken from
                // token 40.
                contentColor = CallSettingsStyle.contentColorFor(containerColor, composer);
                // The scrim is token 30 at 0.32 alpha.
                scrimColor = ColorPalette.withAlpha(CallSettingsStyle.colorForToken(composer, 30), 0.32F);
                dirty3 = masked & 0xf1c7ffff;
                actualDragHandle = dragHandleDefault != 0 ? SheetLambdas.dragHandle : actualDragHandle;
                InsetsLambda defaultInsets = InsetsLambda.DEFAULT;
                actualProperties = UiHelpers.defaultProperties;
                sheetMaxWidth = 640.0F;
                actualInsets = defaultInsets;
            }
            composer.endDefaults();
            // Holds one coroutine scope per composition position, created on the first pass and
            // wrapped in a ScopeHolder. Later recompositions return the same holder, so launched
            // work survives recomposition.
            Object scopeHolder = composer.rememberedValue();
            EmptySlot empty = ComposeDefaults.EMPTY;
            if (scopeHolder == empty) {
                LaunchScope created = EffectHelpers.createCompositionScope(composer);
                ScopeHolder holder = new ScopeHolder(created);
                composer.updateRememberedValue(holder);
                scopeHolder = holder;
            }
            LaunchScope coroutineScope = ((ScopeHolder) scopeHolder).scope;
            // stateBits folds the sheetState slot so that one comparison decides whether the
            // composer must be asked. Slot bits 128 (checked, unchanged) give 128^0x180 = 256,
            // which is not above 256 and not equal to 256 in the slot, so the result is false
            // without a lookup. Slot bits 0 give 384, so composer.changed(sheetState) decides.
            int stateBits = dirty3 & 0x380 ^ 0x180;
            boolean stateChanged;
            if ((stateBits <= 256 || !composer.changed(sheetState)) && (dirty3 & 0x180) != 256) {
                stateChanged = false;
            } else {
                stateChanged = true;
            }
            boolean dismissChanged = stateChanged | composer.changedInstance(coroutineScope);
            int dismissBits = dirty3 & 0xe;
            // A dismissBits value of 4 means onDismissRequest was recorded as changed, which also
            // forces the dismiss action to be rebuilt.
            boolean dismissInvalid = dismissChanged | dismissBits == 4;
            Object dismissAction = composer.rememberedValue();
            if (dismissInvalid || dismissAction == empty) {
                // Rebuilt whenever the sheet state, scope or dismiss callback changes, so the
                // lambda never holds stale captures.
                dismissAction = new SheetActionLambda(sheetState, coroutineScope, onDismissRequest, 6);
                composer.updateRememberedValue(dismissAction);
            }
            ClickAction animateToDismiss = (ClickAction) dismissAction;
            boolean scopeChanged = composer.changedInstance(coroutineScope);
            boolean stateChanged2;
            if ((stateBits <= 256 || !composer.changed(sheetState)) && (dirty3 & 0x180) != 256) {
                stateChanged2 = false;
            } else {
                stateChanged2 = true;
            }
            boolean settleInvalid = scopeChanged | stateChanged2 | dismissBits == 4;
            Object settleAction = composer.rememberedValue();
            if (settleInvalid || settleAction == empty) {
                // The settle function captures the same scope, state and dismiss callback. It is
                // invalidated by the same three conditions as the dismiss action.
                settleAction = new SheetFunctionLambda(coroutineScope, sheetState, onDismissRequest, 18);
                composer.updateRememberedValue(settleAction);
            }
            Function1 settleToDismiss = (Function1) settleAction;
            Object progressHolder = composer.rememberedValue();
            // The progress animatable starts at 0 and is created only once. It has no invalidation
            // check, so the same instance lives for the whole composition position.
            if (progressHolder == empty) {
                progressHolder = AnimatableFactory.create(0.0F);
                composer.updateRememberedValue(progressHolder);
            }
            AnimationOwner predictiveBackProgress = (AnimationOwner) progressHolder;
            boolean stateChanged3;
            if ((stateBits <= 256 || !composer.changed(sheetState)) && (dirty3 & 0x180) != 256) {
                stateChanged3 = false;
            } else {
                stateChanged3 = true;
            }
            // The back handler is rebuilt when the dismiss callback, sheet state, scope or
            // progress animatable changes.
            boolean backInvalid = dismissBits == 4 | (stateChanged3 | composer.changedInstance(coroutineScope)
                    | composer.changedInstance(predictiveBackProgress));
            Object backAction = composer.rememberedValue();
            if (backInvalid || backAction == empty) {
                backAction = new BackHandlerLambda(sheetState, coroutineScope, predictiveBackProgress, onDismissRequest);
                composer.updateRememberedValue(backAction);
            }
            // The dialog receives the back action, resolved properties, the progress animatable
            // and a remembered content lambda. That lambda captures every resolved styling value
            // and the two dismiss callbacks.
            ComposeSupport.sheetDialog((ClickAction) backAction, actualProperties, predictiveBackProgress,
                    ComposableLambdas.rememberLambda(-314673510,
                    new SheetContentLambda(scrimColor, animateToDismiss, sheetState, predictiveBackProgress,
                            coroutineScope, settleToDismiss, actualModifier, sheetMaxWidth, actualShape,
                            containerColor, contentColor, actualDragHandle, actualInsets, content), composer),
                    composer, 3632);
            AnchorMap anchors = sheetState.anchorState.getAnchors();
            SheetPosition expanded = SheetPosition.Expanded;
            // Only animate in once the expanded anchor exists
            if (anchors.map.containsKey(expanded)) {
                // The expand effect object is recreated only when the sheetState slot reports a
                // change. launchedEffect is keyed on sheetState, so a new state restarts the
                // effect.
                int effectInvalid = stateBits > 256 && composer.changed(sheetState) || (dirty3 & 0x180) == 256 ? 1 : 0;
                Object effect = composer.rememberedValue();
                if (effectInvalid != 0 || effect == empty) {
                    effect = new SheetExpandEffect(sheetState, null, 2);
                    composer.updateRememberedValue(effect);
                }
                EffectHelpers.launchedEffect(composer, (ComposeLambda2) effect, sheetState);
            }
        }
        // A record is returned only when this group can be recomposed. Its update block stores the
        // resolved values (modifier, shape, insets, properties, drag handle) together with the
        // original changed and defaults masks.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.updateBlock = new BottomSheetContentUpdate(onDismissRequest, actualModifier, sheetState,
                    sheetMaxWidth, actualShape, containerColor, contentColor, scrimColor, actualDragHandle,
                    actualInsets, actualProperties, content, changed, defaults);
        }
    }

    /**
     * Every argument is compared directly with the composer, with no caller shortcut. Each slot
     * therefore holds either its changed or its unchanged value, OR-ed with any bits the caller
     * passed in changed.
     */
    public static final void BottomSheetPane(AnimationOwner predictiveBackProgress, LaunchScope scope,
            ClickAction animateToDismiss, Function1 settleToDismiss, ClickableModifier modifier,
            ModalSheetState sheetState, float sheetMaxWidth, SheetShape shape, long containerColor,
            long contentColor, float tonalElevation, ComposeLambda2 dragHandle, ComposeLambda2 windowInsets,
            ContentLambda content, ComposeScope composeScope, int changed) {
        SlotComposer composer = (SlotComposer) composeScope;
        composer.startRestartGroup(-1676960531);
        int dirty = changed | (composer.changedInstance(predictiveBackProgress) ? 32 : 16)
                | (composer.changedInstance(scope) ? 256 : 128) | (composer.changedInstance(animateToDismiss) ? 2048 : 1024)
                | (composer.changedInstance(settleToDismiss) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536)
                | (composer.changed(sheetState) ? 1048576 : 524288)
                | (composer.changedFloat(sheetMaxWidth) ? 8388608 : 4194304) | (composer.changed(shape) ? 67108864 : 33554432)
                | (composer.changedLong(containerColor) ? 536870912 : 268435456);
        int dirty1 = (composer.changedLong(contentColor) ? 4 : 2) | (composer.changedFloat(tonalElevation) ? 32 : 16)
                | (composer.changedInstance(dragHandle) ? 256 : 128) | (composer.changedInstance(windowInsets) ? 2048 : 1024)
                | (composer.changedInstance(content) ? 16384 : 8192);
        // The body is skipped only when both dirty words show every slot unchanged and the
        // composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // The defaults group resolves nothing here. It only skips its own contents on a forced
            // re-run with valid defaults.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The pane title string is resolved once per composition and is also the key for the
            // semantics block below.
            String paneTitle = TextColorDefaults.stringResource(composer, R.string.m3c_bottom_sheet_pane_title);
            BoxAlignment alignment = Alignments.sheetAlignment;
            // The caller's modifier is chained with sheetAlignment and a width limit of
            // sheetMaxWidth through the layout helpers, before scrolling and dragging are added.
            ClickableModifier sized = androidx.compose.foundation.layout.d.e(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.b.a.a(modifier,
                    alignment), 0.0F, sheetMaxWidth, 1), 1.0F);
            int stateBits = dirty & 0x380000 ^ 0x180000;
            // The connection is invalid when the sheetState slot reads 1048576 (changed). It is
            // also invalid when stateBits exceed 1048576 and the composer reports a change.
            int connectionInvalid = stateBits > 1048576 && composer.changed(sheetState)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object connection = composer.rememberedValue();
            EmptySlot empty = ComposeDefaults.EMPTY;
            if (connectionInvalid != 0 || connection == empty) {
                TweenConfig spec = SheetAnimations.spec;
                // The connection ties scroll events to the sheet state and settleToDismiss. It is
                // rebuilt with the sheet state but does not react to a new settleToDismiss alone.
                connection = new SheetNestedScrollConnection(sheetState, settleToDismiss);
                composer.updateRememberedValue(connection);
            }
            ClickableModifier scrolled = androidx.compose.ui.input.nestedscroll.a.a(sized, (ScrollConnection) connection, null);
            AnchorState anchorState = sheetState.anchorState;
            // anchorState and draggableState are the same object, sheetState.anchorState, read
            // under two names.
            AnchorState draggableState = sheetState.anchorState;
            int anchorsInvalid = stateBits > 1048576 && composer.changed(sheetState)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object anchorsHolder = composer.rememberedValue();
            if (anchorsInvalid != 0 || anchorsHolder == empty) {
                // The anchor lambda captures sheetState and is passed with vertical orientation to
                // the anchored-draggable helper.
                anchorsHolder = new SheetStateLambda(sheetState, 15);
                composer.updateRememberedValue(anchorsHolder);
            }
            ComposeLambda2 anchorsLambda = (ComposeLambda2) anchorsHolder;
            DragOrientation vertical = DragOrientation.Vertical;
            ClickableModifier anchored = androidx.compose.material3.internal.a.b(scrolled, anchorState, vertical, anchorsLambda);
            DragHandler dragState = draggableState.dragState;
            // Sheet visibility and whether dragTarget currently holds a value are passed into
            // draggable alongside the drag state.
            boolean visible = sheetState.isVisible();
            boolean animating = draggableState.dragTarget.getValue() != null;
            // The drag-stopped handler is rebuilt only when the settleToDismiss slot reads 16384,
            // meaning changed.
            int stoppedInvalid = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object dragStopped = composer.rememberedValue();
            if (stoppedInvalid != 0 || dragStopped == empty) {
                dragStopped = new SheetDragStoppedLambda(settleToDismiss, null);
                composer.updateRememberedValue(dragStopped);
            }
            ClickableModifier dragged = DraggableModifiers.draggable(anchored, dragState, vertical, visible, animating,
                    (TripleFunction) dragStopped, false, 168);
            boolean titleChanged = composer.changed(paneTitle);
            Object semanticsBlock = composer.rememberedValue();
            if (titleChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(paneTitle, 5);
                composer.updateRememberedValue(semanticsBlock);
            }
            ClickableModifier withSemantics = SemanticsModifiers.semantics(dragged, false, (Function1) semanticsBlock);
            int layerStateInvalid = stateBits > 1048576 && composer.changed(sheetState)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0;
            // The layer block is rebuilt when the progress slot reads 32, when the composer
            // reports a new progress object, or when the sheet state changed.
            int layerInvalid = ((dirty & 0x70) == 32 || composer.changedInstance(predictiveBackProgress) ? 1 : 0)
                    | layerStateInvalid;
            Object layerBlock = composer.rememberedValue();
            if (layerInvalid != 0 || layerBlock == empty) {
                layerBlock = new GraphicsLambda(12, sheetState, predictiveBackProgress);
                composer.updateRememberedValue(layerBlock);
            }
            ClickableModifier layered = androidx.compose.ui.graphics.a.a(withSemantics, (Function1) layerBlock);
            ContentLambda surfaceContent = ComposableLambdas.rememberLambda(-692668920,
                    new SheetPaneContentLambda(windowInsets, predictiveBackProgress, dragHandle, sheetState,
                            animateToDismiss, scope, content), composer);
            // Forwards the change bits of shape, containerColor, contentColor and tonalElevation
            // into the surface's own slots. For example, a changed shape stores 67108864 in dirty,
            // and 67108864 >> 21 = 32 lands in the surface mask 0x70. A changed contentColor
            // stores 4 in dirty1, and 4 << 9 = 2048 lands in 0x1c00.
            int shifted = dirty >> 21;
            int shifted1 = dirty1 << 9;
            SheetSurface.surface(layered, shape, containerColor, contentColor, tonalElevation, 0.0F, null,
                    surfaceContent, composer,
                    shifted & 0x380 | (shifted & 0x70 | 0xc00000) | shifted1 & 0x1c00 | shifted1 & 0xe000, 96);
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.updateBlock = new BottomSheetPaneUpdate(predictiveBackProgress, scope, animateToDismiss,
                    settleToDismiss, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
                    tonalElevation, dragHandle, windowInsets, content, changed);
        }
    }

    /**
     * Skipped only when all three slots read unchanged, which is the mask 0x93 matching 146.
     * Drawing happens only when color is not 16L, and tap handling is attached only while visible.
     */
    public static final void CloseButton(long color, ClickAction onDismiss, boolean visible, ComposeScope composeScope,
            int changed) {
        SlotComposer composer = (SlotComposer) composeScope;
        composer.startRestartGroup(951870469);
        int dirty = changed | (composer.changedLong(color) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedBoolean(visible) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (color != 16L) {
            // Alpha animates toward 1 when visible and toward 0 otherwise, so hiding fades the
            // canvas out instead of removing it at once.
            ReadableValue alpha = FloatAnimations.animateFloat(visible ? 1.0F : 0.0F, new TweenConfig(0, null, 7), null,
                    null, composer, 48, 28);
            String closeLabel = TextColorDefaults.stringResource(composer, R.string.close_sheet);
            // The replace group keeps the remembered slots of the visible-only branch separate.
            // Toggling visible therefore does not shift the later draw slot.
            composer.startReplaceGroup(-1785653838);
            ClickableModifier dismissModifier = EmptyModifier.INSTANCE;
            EmptySlot empty = ComposeDefaults.EMPTY;
            boolean changedTrue = true;
            if (visible) {
                int dismissBits = dirty & 0x70;
                int tapInvalid = dismissBits == 32 ? 1 : 0;
                Object tap = composer.rememberedValue();
                if (tapInvalid != 0 || tap == empty) {
                    tap = new TapDismissLambda(onDismiss, null, 1);
                    composer.updateRememberedValue(tap);
                }
                // pointerInput is keyed on onDismiss, so a new callback restarts the tap handler.
                // The handler object itself is rebuilt when the onDismiss slot reads 32.
                ClickableModifier tapped = PointerInputModifiers.pointerInput(dismissModifier, onDismiss, (ComposeLambda2) tap);
                boolean labelInvalid = dismissBits == 32 | composer.changed(closeLabel);
                Object label = composer.rememberedValue();
                if (labelInvalid || label == empty) {
                    // The semantics block is rebuilt when the callback or the close label changes.
                    // The true flag is passed to SemanticsModifiers.semantics with it.
                    label = new DismissSemanticsLambda(closeLabel, onDismiss, 1);
                    composer.updateRememberedValue(label);
                }
                dismissModifier = SemanticsModifiers.semantics(tapped, true, (Function1) label);
            }
            composer.endGroup(false);
            ClickableModifier filled = androidx.compose.foundation.layout.d.c.e(dismissModifier);
            // The color counts as changed only when its slot reads 4.
            boolean colorChanged = (dirty & 0xe) != 4 ? false : changedTrue;
            boolean drawInvalid = composer.changed(alpha) | colorChanged;
            Object draw = composer.rememberedValue();
            // The draw lambda is rebuilt when the alpha state object or the color changes. Alpha
            // values themselves are read through the captured state at draw time.
            if (drawInvalid || draw == empty) {
                draw = new ScrimDrawLambda(color, alpha, 0);
                composer.updateRememberedValue(draw);
            }
            DrawCanvas.canvas(filled, (Function1) draw, composer, 0);
        }
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            record.updateBlock = new CloseButtonUpdate(color, onDismiss, visible, changed);
        }
    }

    /**
     * Returns 1 minus a shrink distance divided by the layer width. The shrink distance is
     * IntegerBoxes.lerp from 0 toward the smaller of 48 density-scaled units and the width, at
     * progress. A NaN or zero width returns 1, so no division by zero occurs. With density 2 and
     * width 1000, the cap is min(96, 1000) = 96.
     */
    public static final float getCollapseFraction(LayerScope layerScope, float progress) {
        float width = SizeUtils.getWidth(((LayerScopeImpl) layerScope).size);
        return !Float.isNaN(width) && width != 0.0F
                ? 1.0F - IntegerBoxes.lerp(0.0F, Math.min(((LayerScopeImpl) layerScope).density.getDensity() * 48.0F, width), progress) / width
                : 1.0F;
    }

    /**
     * Same scheme as the collapse fraction, but uses the layer height and a 24-unit cap. With
     * density 3 and height 50, min(72, 50) = 50, so the cap equals the height. A NaN or zero
     * height returns 1.
     */
    public static final float getExpandFraction(LayerScope layerScope, float progress) {
        LayerScopeImpl layerScopeImpl = (LayerScopeImpl) layerScope;
        float height = SizeUtils.getHeight(layerScopeImpl.size);
        return !Float.isNaN(height) && height != 0.0F
                ? 1.0F - IntegerBoxes.lerp(0.0F, Math.min(layerScopeImpl.density.getDensity() * 24.0F, height), progress) / height
                : 1.0F;
    }

    public static final ModalSheetState rememberSheetState(int changed, ComposeScope composeScope, int defaults) {
        boolean changedTrue = true;
        boolean skipPartiallyExpanded;
        // The flag is false when defaults bit 1 is set and true when it is clear.
        if ((defaults & 1) != 0) {
            skipPartiallyExpanded = false;
        } else {
            skipPartiallyExpanded = true;
        }
        // The three inputs are the keys for rememberSaveable. A change in the skip flag or the
        // confirm callback yields a fresh state instead of a restored one.
        Object[] inputs = new Object[3];
        ConstantLambdas confirmValueChange = ConstantLambdas.confirmValueChange;
        int flags = changed & 0xe | 0x180;
        TweenConfig spec = SheetAnimations.spec;
        LocalKey densityKey = Locals.localDensity;
        SlotComposer composer = (SlotComposer) composeScope;
        DensityInfo density = (DensityInfo) composer.consume(densityKey);
        inputs[0] = skipPartiallyExpanded;
        inputs[1] = confirmValueChange;
        inputs[2] = Boolean.FALSE;
        SheetSaveLambda save = SheetSaveLambda.INSTANCE;
        // The restore side rebuilds a state from saved data using the current density, the confirm
        // callback and the skip flag. SheetSaveLambda is the save side of the saver.
        SheetRestoreLambda restore = new SheetRestoreLambda(2, density, confirmValueChange, skipPartiallyExpanded);
        StateSaver autoSaver = Savers.autoSaver;
        StateSaver saver = new StateSaver(26, save, restore);
        // With caller bits 0 in the low slot, (0 ^ 6) = 6 > 4, so composer.changedBoolean decides.
        // If the slot already reads 4, the result is true without a lookup.
        boolean skipChanged = ((flags & 0xe ^ 6) <= 4 || !composer.changedBoolean(skipPartiallyExpanded))
                && (flags & 6) != 4 ? false : changedTrue;
        boolean invalid = composer.changed(density) | skipChanged | composer.changed(confirmValueChange)
                | composer.changedBoolean(false);
        Object factory = composer.rememberedValue();
        // The factory is rebuilt when density, the skip flag or the confirm callback changes. It
        // starts new states at SheetPosition.Hidden.
        if (invalid || factory == ComposeDefaults.EMPTY) {
            factory = new SheetStateFactory(skipPartiallyExpanded, density, SheetPosition.Hidden, confirmValueChange);
            composer.updateRememberedValue(factory);
        }
        // rememberSaveable restores through the saver when saved data exists for these inputs;
        // otherwise it calls the factory.
        return (ModalSheetState) ComposeSupport.rememberSaveable(inputs, saver, (ClickAction) factory, composer, 0, 4);
    }
}
