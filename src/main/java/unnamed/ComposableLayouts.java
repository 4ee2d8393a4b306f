/*
 * Two composable text-field entry points that work out which arguments changed, fill in defaults
 * for omitted ones and hand everything to TextDividerDefaults.renderContent.
 * linkTransientActivityResultLauncher takes a ready TextState and remembers a ClickListener for
 * its change callback. setInfo takes a plain String and keeps a remembered TextState so the stored
 * selection and composition survive new text, syncing it through a side effect. Both run the same
 * sequence: open a restart group, build change masks, resolve defaults between startDefaults and
 * endDefaults, render or skip, then give the restart scope a LayoutUpdateBlock holding the
 * arguments used.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ComposableLayouts {
    static {
        // Runs once when the class loads; the returned value is not kept.
        IconComposables.size(40.0f, 40.0f);
    }

    /**
     * A parameter is compared only when the caller's changed masks leave its slot open, and
     * defaults bits mark which arguments the caller omitted, so the values passed for those are
     * replaced below.
     */
    public static final void linkTransientActivityResultLauncher(TextState textState, Function1 function1, ClickableModifier clickableModifier, boolean enabled, boolean readOnly, SearchTextStyle searchTextStyle, ColorProvider colorProvider, FieldActions fieldActions, boolean singleLine, int maxLines, int minLines, EventFilter eventFilter, Function1 layoutCallbackArg, ExpiryDateCallbacks expiryDateCallbacks, SolidBrush solidBrush, ComposableFunction0 composableFunction0, ComposeScope composeScope, int changed, int changed1, int defaults) {
        ComposerState composer = (ComposerState)composeScope;
        // The matching endRestartGroup runs after both the execute and the skip branch, so every
        // path closes this group.
        composer.startRestartGroup(1804514146);
        // Compose change-tracking bits for the parameters
        int dirty;
        // Each parameter owns a 3-bit slot: bits 1-2 for textState, then 0x30, 0x180, 0xC00 and so
        // on. When the caller's slot is 0 the composer is asked, giving 4 for changed or 2 for
        // same; otherwise the caller's bits are kept. Bit 0 of changed passes through and later
        // chooses the defaults path.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(textState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(clickableModifier) ? 256 : 128;
        }
        // These locals are plain constants reused in the dirty2 tests below, where the slots sit
        // at the same bit positions as in dirty.
        int flag2048 = 2048;
        if ((changed & 0xC00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        int flag8192 = 8192;
        // An omitted readOnly gets both slot bits (0x6000), so it is never compared and never
        // counts as changed.
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(searchTextStyle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(colorProvider) ? 1048576 : 524288;
        }
        if ((changed & 0xC00000) == 0) {
            dirty |= composer.changed(fieldActions) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(singleLine) ? 67108864 : 33554432;
        }
        // maxLines is compared only when its defaults bit 0x200 is clear; an omitted maxLines is
        // recorded as same (bit 28) because its value is recomputed from singleLine.
        if ((changed & 0x30000000) == 0) {
            int maxLinesBits;
            if ((defaults & 0x200) == 0 && composer.changed(maxLines)) {
                maxLinesBits = 536870912;
            } else {
                maxLinesBits = 268435456;
            }
            dirty |= maxLinesBits;
        }
        // The second mask uses the same slot layout over changed1: bits 1-2 for minLines, 0x30 for
        // eventFilter, 0x180 for layoutCallbackArg, 0xC00 for expiryDateCallbacks, 0x6000 for
        // solidBrush and 0x30000 for composableFunction0.
        int minLinesDefault = defaults & 0x400;
        int dirty1;
        if (minLinesDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(minLines) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int filterDefault = defaults & 0x800;
        if (filterDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(eventFilter) ? 32 : 16;
        }
        // The 0x180 slot for layoutCallbackArg is always given both bits, so that argument is
        // never compared; 0xD80 adds the same marking for an omitted expiryDateCallbacks.
        int dirty2 = dirty1 | 0x180;
        int callbacksDefault = defaults & 0x2000;
        if (callbacksDefault != 0) {
            dirty2 = dirty1 | 0xD80;
        } else if ((changed1 & 0xC00) == 0) {
            // The inverted test still yields 2048 for a change and 1024 otherwise, like the other
            // slots.
            dirty2 |= !composer.changed(expiryDateCallbacks) ? 1024 : flag2048;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.changed(solidBrush) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(composableFunction0) ? 131072 : flag65536;
        }
        int noChange = 0;
        EventFilter filter;
        Function1 layoutCallback;
        ExpiryDateCallbacks callbacks;
        // The second argument is false only when bit 0 of dirty is clear and every slot has its
        // 2-bit set, meaning nothing was seen as changed: 0x12492493 selects bit 0 plus bit 1 of
        // each slot, and 306783378 is 0x12492492. A changed textState puts 4 in its slot, clears
        // bit 1, breaks the equality and forces execution; dirty2 gets the same test with 0x12493
        // against 74898 (0x12492).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            composer.startDefaults();
            // With bit 0 of changed set and the stored defaults still valid, the defaults group is
            // skipped and the arguments are used as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    // Clearing bits 28-30 drops the maxLines slot whenever maxLines was omitted.
                    dirty &= 0x8FFFFFFF;
                    filter = eventFilter;
                    layoutCallback = layoutCallbackArg;
                    callbacks = expiryDateCallbacks;
                } else {
                    filter = eventFilter;
                    layoutCallback = layoutCallbackArg;
                    callbacks = expiryDateCallbacks;
                }
            } else {
                // Defaults: readOnly false, maxLines 1 for a single line and Integer.MAX_VALUE
                // otherwise, minLines 1, filter SharedDefaults.NO_FILTER, callbacks null.
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8FFFFFFF;
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                }
                minLines = minLinesDefault != 0 ? 1 : minLines;
                filter = filterDefault != 0 ? SharedDefaults.NO_FILTER : eventFilter;
                // In this branch the layout callback is always
                // ComposableDefaults.DEFAULT_LAYOUT_CALLBACK, whatever layoutCallbackArg held.
                ComposableDefaults defaultLayoutCallback = ComposableDefaults.DEFAULT_LAYOUT_CALLBACK;
                callbacks = callbacksDefault != 0 ? null : expiryDateCallbacks;
                layoutCallback = defaultLayoutCallback;
            }
            composer.endDefaults();
            // singleLine forces both line limits to 1, so minLines and maxLines only matter for
            // multi-line fields; singleLine false with minLines 2 and maxLines 5 passes 5 and 2 to
            // renderContent.
            ResolvedColor resolvedColor = colorProvider.resolve(singleLine);
            boolean multiLine = !singleLine;
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // invalid is 1 when textState's slot reads 4 or function1's slot reads 32, that is,
            // when either was reported as changed.
            int invalid = ((dirty & 0xE) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : noChange);
            // rememberedValue takes no key, so stored values are matched by call order; the
            // ClickListener is rebuilt on first composition (EMPTY) or when invalid, and the
            // earlier instance is reused otherwise.
            Object object = composer.rememberedValue();
            if (invalid != 0 || object == RememberSentinel.EMPTY) {
                object = new ClickListener(12, textState, function1);
                composer.updateRememberedValue(object);
            }
            Function1 function14 = (Function1)object;
            // Shifting dirty2 by 9 moves its slots into renderContent's first mask: eventFilter's
            // 0x30 becomes 0x6000 (fifth argument), 0x180 becomes 0x30000, 0xC00 becomes 0x180000
            // and solidBrush's 0x6000 becomes 0xC00000. In that mask dirty >> 6 moves
            // searchTextStyle from 0x30000 to 0xC00, and 0x38E keeps textState and
            // clickableModifier but drops function1, which is replaced by the remembered listener.
            int shifted = dirty2 << 9;
            TextDividerDefaults.renderContent(textState, function14, clickableModifier, searchTextStyle, filter, layoutCallback, callbacks, solidBrush, multiLine, effectiveMaxLines, effectiveMinLines, resolvedColor, fieldActions, enabled, readOnly, composableFunction0, composer,
                    dirty >> 6 & 0x1C00 | dirty & 0x38E | shifted & 0xE000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1C00000,
                    dirty & 0x1C00 | dirty >> 15 & 0x380 | dirty & 0xE000 | dirty2 & 0x70000);
        } else {
            // Nothing is rendered, and the arguments are kept as passed so the restart block
            // receives them unchanged.
            composer.skipToGroupEnd();
            filter = eventFilter;
            callbacks = expiryDateCallbacks;
            layoutCallback = layoutCallbackArg;
        }
        // A non-null scope gets a block holding the resolved arguments and the original masks; the
        // final argument is 0 here and 1 in setInfo, so one block class serves both functions.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LayoutUpdateBlock(textState, function1, clickableModifier, enabled, readOnly, searchTextStyle, colorProvider, fieldActions, singleLine, maxLines, minLines, filter, layoutCallback, callbacks, solidBrush, composableFunction0, changed, changed1, defaults, 0);
        }
    }

    /**
     * Same flow as linkTransientActivityResultLauncher, but the text arrives as a String and more
     * arguments may be omitted: enabled (0x8), colorProvider (0x40), fieldActions (0x80),
     * singleLine (0x100) and composableFunction0 (0x8000) have defaults bits too.
     */
    public static final void setInfo(String text, Function1 function1, ClickableModifier clickableModifier, boolean enabled, boolean readOnly, SearchTextStyle searchTextStyle, ColorProvider colorProvider, FieldActions fieldActions, boolean singleLine, int maxLines, int minLines, EventFilter eventFilter, Function1 layoutCallbackArg, ExpiryDateCallbacks expiryDateCallbacks, SolidBrush solidBrush, ComposableFunction0 composableFunction0, ComposeScope composeScope, int changed, int changed1, int defaults) {
        ComposerState composer = (ComposerState)composeScope;
        composer.startRestartGroup(945255183);
        // Compose change-tracking bits for the parameters
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(function1) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(clickableModifier) ? 256 : 128;
        }
        // An omitted argument gets both bits of its slot, here 0xC00, so it is never compared.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        int flag8192 = 8192;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(readOnly) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(searchTextStyle) ? 131072 : 65536;
        }
        int providerDefault = defaults & 0x40;
        ColorProvider provider;
        // provider and actions start as the passed values and are swapped for defaults only in the
        // defaults branch, so the restart block records what was actually used.
        if (providerDefault != 0) {
            dirty |= 0x180000;
            provider = colorProvider;
        } else {
            provider = colorProvider;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(colorProvider) ? 1048576 : 524288;
            }
        }
        int actionsDefault = defaults & 0x80;
        FieldActions actions;
        if (actionsDefault != 0) {
            dirty |= 0xC00000;
            actions = fieldActions;
        } else {
            actions = fieldActions;
            if ((changed & 0xC00000) == 0) {
                dirty |= composer.changed(fieldActions) ? 8388608 : 4194304;
            }
        }
        int singleLineDefault = defaults & 0x100;
        if (singleLineDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && composer.changed(maxLines) ? 536870912 : 268435456;
        }
        int minLinesDefault = defaults & 0x400;
        int dirty1;
        if (minLinesDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(minLines) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int filterDefault = defaults & 0x800;
        if (filterDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(eventFilter) ? 32 : 16;
        }
        int dirty2 = dirty1 | 0x180;
        int callbacksDefault = defaults & 0x2000;
        if (callbacksDefault != 0) {
            dirty2 = dirty1 | 0xD80;
        } else if ((changed1 & 0xC00) == 0) {
            dirty2 |= composer.changed(expiryDateCallbacks) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.changed(solidBrush) ? 16384 : flag8192;
        }
        int decorationDefault = defaults & 0x8000;
        if (decorationDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(composableFunction0) ? 131072 : flag65536;
        }
        EventFilter filter;
        Function1 layoutCallback;
        ExpiryDateCallbacks callbacks;
        ComposableFunction0 decoration;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            composer.startDefaults();
            // When the stored defaults are still valid, provider, actions and the other arguments
            // keep the values passed in.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8FFFFFFF;
                    filter = eventFilter;
                    layoutCallback = layoutCallbackArg;
                } else {
                    filter = eventFilter;
                    layoutCallback = layoutCallbackArg;
                }
                callbacks = expiryDateCallbacks;
                decoration = composableFunction0;
            } else {
                // Defaults: enabled true, readOnly false, ColorProvider.DEFAULT,
                // FieldActions.DEFAULT, singleLine false.
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if (providerDefault != 0) {
                    provider = ColorProvider.DEFAULT;
                }
                if (actionsDefault != 0) {
                    actions = FieldActions.DEFAULT;
                }
                // singleLine is resolved before maxLines because the default maxLines depends on
                // it: omitting both gives false and Integer.MAX_VALUE.
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if ((defaults & 0x200) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty &= 0x8FFFFFFF;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (filterDefault != 0) {
                    filter = SharedDefaults.NO_FILTER;
                } else {
                    filter = eventFilter;
                }
                // The layout callback here is always DEFAULT_PLAIN_LAYOUT_CALLBACK; only the
                // decoration depends on its defaults bit, falling back to
                // DefaultDecorations.DEFAULT.
                ComposableDefaults defaultLayoutCallback = ComposableDefaults.DEFAULT_PLAIN_LAYOUT_CALLBACK;
                if (callbacksDefault != 0) {
                    callbacks = null;
                } else {
                    callbacks = expiryDateCallbacks;
                }
                if (decorationDefault != 0) {
                    DecorationBox decorationBox = DefaultDecorations.DEFAULT;
                    layoutCallback = defaultLayoutCallback;
                    decoration = decorationBox;
                } else {
                    layoutCallback = defaultLayoutCallback;
                    decoration = composableFunction0;
                }
            }
            composer.endDefaults();
            // The first remembered slot holds a mutable TextState created once from the initial
            // text; later compositions reuse it rather than rebuild it from text.
            Object object = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (object == empty) {
                object = StateFactory.create(new TextState(text, 0L, 6));
                composer.updateRememberedValue(object);
            }
            ReadableState valueState = (MutableValueState)object;
            TextState current = (TextState)valueState.getValue();
            long selection = current.selection;
            CompositionRange composition = current.composition;
            // Each composition builds a fresh value from the current text but the stored selection
            // and composition, so new text from the caller keeps the stored selection.
            TextState fieldValue = new TextState(new AnnotatedText(text), selection, composition);
            // The sync callback is rebuilt whenever this combined value differs from the last
            // composition, and is registered as a side effect on every execution.
            boolean valueChanged = composer.changed(fieldValue);
            Object syncCallback = composer.rememberedValue();
            if (valueChanged || syncCallback == empty) {
                syncCallback = new StateSyncCallback(9, fieldValue, valueState);
                composer.updateRememberedValue(syncCallback);
            }
            EffectHelpers.sideEffect((EffectBlock)syncCallback, composer);
            // A separate state holds the caller's text and is recreated only when the text slot
            // reads 4 or on first composition.
            int textChanged = (dirty & 0xE) == 4 ? 1 : 0;
            Object lastText = composer.rememberedValue();
            if (textChanged != 0 || lastText == empty) {
                lastText = StateFactory.create(text);
                composer.updateRememberedValue(lastText);
            }
            MutableValueState lastTextState = (MutableValueState)lastText;
            ResolvedColor resolvedColor = provider.resolve(singleLine);
            boolean multiLine = !singleLine;
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The change handler captures function1, the TextState holder and the text holder, so
            // it is rebuilt when the text holder is replaced or function1's slot reads 32.
            boolean handlerInvalid = composer.changed(lastTextState) | (dirty & 0x70) == 32;
            Object handler = composer.rememberedValue();
            if (handlerInvalid || handler == empty) {
                handler = new FieldChangeHandler(function1, valueState, lastTextState, 5, false);
                composer.updateRememberedValue(handler);
            }
            Function1 function14 = (Function1)handler;
            // Same repacking as in linkTransientActivityResultLauncher, but dirty & 0x380 keeps
            // only clickableModifier because the text argument is replaced by fieldValue.
            int shifted = dirty2 << 9;
            TextDividerDefaults.renderContent(fieldValue, function14, clickableModifier, searchTextStyle, filter, layoutCallback, callbacks, solidBrush, multiLine, effectiveMaxLines, effectiveMinLines, resolvedColor, actions, enabled, readOnly, decoration, composer,
                    dirty & 0x380 | dirty >> 6 & 0x1C00 | shifted & 0xE000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1C00000,
                    dirty >> 15 & 0x380 | dirty & 0x1C00 | dirty & 0xE000 | dirty2 & 0x70000);
        } else {
            composer.skipToGroupEnd();
            filter = eventFilter;
            callbacks = expiryDateCallbacks;
            decoration = composableFunction0;
            layoutCallback = layoutCallbackArg;
        }
        // The block stores provider and actions as resolved, together with the original masks, so
        // a restart uses the same inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LayoutUpdateBlock(text, function1, clickableModifier, enabled, readOnly, searchTextStyle, provider, actions, singleLine, maxLines, minLines, filter, layoutCallback, callbacks, solidBrush, decoration, changed, changed1, defaults, 1);
        }
    }
}
