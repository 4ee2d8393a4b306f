/*
 * Draws one row of a lazy list in one of two forms, chosen by kind when the object is built. Kind
 * 0 reads the LoginSession at the given index, works out whether it is current and whether its id
 * equals the active session id in the UI state, and wraps a SessionRowContent in a surface. Kind 1
 * reads a region string, counts the AvailableNumber entries with that region, and shows a
 * clickable card with NumberRowContent and the count. Both forms first compute change flags for
 * the item scope and the index, then either run their body inside a group or skip to the group's
 * end.
 */
package unnamed;

import com.teldaren.app.data.models.AvailableNumber;
import com.teldaren.app.data.models.LoginSession;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.rows.BorderSpec;
import unnamed.rows.CloseIcons;
import unnamed.rows.ColorPalette;
import unnamed.rows.ComposeUtilKt;
import unnamed.rows.CornerShapes;
import unnamed.rows.IconComposables;
import unnamed.rows.NumberClickAction;
import unnamed.rows.NumberRowContent;
import unnamed.rows.RoundShape;
import unnamed.rows.SessionRowContent;
import unnamed.rows.SessionUiState;
import unnamed.rows.SlotMarkers;
import unnamed.rows.SurfaceComposables;

public final class ComposableRowLambda extends LambdaBase implements ComposeLambda4 {
    /**
     * 0 selects the session row built by the first constructor and 1 the number card built by the
     * second; invoke treats any other value like 1.
     */
    public final int kind;
    /**
     * Kind 0 holds LoginSession objects and kind 1 region strings; invoke reads the entry at its
     * index argument, so that index must lie within the list.
     */
    public final List items;
    /**
     * For kind 0, a ReadableValue whose value is a SessionUiState; for kind 1, the list of
     * AvailableNumber entries to count from.
     */
    public final Object source;
    /**
     * For kind 0, a StateHolder passed to SessionRowContent; for kind 1, the Function1 wrapped
     * into the card's NumberClickAction.
     */
    public final Object handler;
    public final long containerColor;
    public final long accentColor;
    public final long titleColor;
    public final long subtitleColor;

    public ComposableRowLambda(List list, long containerColor, long accentColor, ReadableValue uiState, long titleColor, long subtitleColor, StateHolder stateHolder) {
        // Arity 4: item scope, index, composer and changed flags.
        super(4);
        this.kind = 0;
        this.items = list;
        this.containerColor = containerColor;
        this.accentColor = accentColor;
        this.source = uiState;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.handler = stateHolder;
    }

    public ComposableRowLambda(long containerColor, long accentColor, long titleColor, long subtitleColor, List list, List numbers, Function1 function1) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.source = numbers;
        this.handler = function1;
        this.containerColor = containerColor;
        this.accentColor = accentColor;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        Object unit = VoidResult.INSTANCE;
        long accentColor = this.accentColor;
        long containerColor = this.containerColor;
        EmptyModifier emptyModifier = EmptyModifier.EMPTY;
        Object source = this.source;
        List list = this.items;
        Object handler = this.handler;
        switch (kind) {
            case 0: {
                ListItemScope itemScope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                ComposeScope composeScope = (ComposeScope) obj3;
                int changed = ((Number) obj4).intValue();
                int flags;
                // Bits 6 track the item scope: when the caller left them unset, ask the composer
                // and record 4 if the scope changed, else 2.
                if ((changed & 6) == 0) {
                    flags = changed | (((ComposerState) composeScope).changed(itemScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                // Bits 48 do the same for the index, recording 32 if it changed and 16 if not.
                if ((changed & 48) == 0) {
                    flags |= ((ComposerState) composeScope).changedInt(index) ? 32 : 16;
                }
                // Masks bits 1, 2, 16 and 128. The result equals 146 only when scope and index are
                // recorded unchanged, bit 128 is set and bit 1 is clear. With changed 0 and
                // nothing changed, flags become 18, so mustRun is true; with changed 128, flags
                // become 146 and mustRun is false.
                boolean mustRun = (flags & 147) != 146;
                ComposerState composer = (ComposerState) composeScope;
                if (composer.shouldExecute(flags & 1, mustRun)) {
                    LoginSession loginSession = (LoginSession) list.get(index);
                    composer.startGroup(702806531);
                    // Compares isCurrent() with Boolean.TRUE through objectsEqual, so the raw
                    // value is never unboxed here.
                    boolean isCurrent = UntypedValueDecoder.objectsEqual(loginSession.isCurrent(), Boolean.TRUE);
                    // Reads the current UI state on each run and compares its activeSessionId with
                    // this session's id.
                    boolean isActive = UntypedValueDecoder.objectsEqual(((SessionUiState) ((ReadableValue) source).getValue()).activeSessionId, loginSession.getSessionId());
                    ClickableModifier modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.e(emptyModifier, 1.0f),
                            0.0f, 0.0f, 0.0f, 8.0f, 7);
                    ColorPalette colorPalette = new ColorPalette(containerColor);
                    ColorPalette colorPalette2 = new ColorPalette(accentColor);
                    long subtitleColor = this.subtitleColor;
                    StateHolder stateHolder = (StateHolder) handler;
                    long titleColor = this.titleColor;
                    SurfaceComposables.surface(modifier, 0.0f, 0.0f, colorPalette, colorPalette2, null,
                            ComposableLambdas.composableLambda(-1156498638, new SessionRowContent(isCurrent, isActive, loginSession, titleColor, subtitleColor, stateHolder), composer), composer, 1572870, 38);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ListItemScope itemScope = (ListItemScope) obj;
                int index = ((Number) obj2).intValue();
                ComposeScope composeScope = (ComposeScope) obj3;
                int changed = ((Number) obj4).intValue();
                // The cast happens before the flag checks, so a handler of another type fails even
                // when the body would be skipped.
                Function1 function1 = (Function1) handler;
                int flags;
                if ((changed & 6) == 0) {
                    flags = changed | (((ComposerState) composeScope).changed(itemScope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= ((ComposerState) composeScope).changedInt(index) ? 32 : 16;
                }
                boolean mustRun = (flags & 147) != 146;
                ComposerState composer = (ComposerState) composeScope;
                if (composer.shouldExecute(flags & 1, mustRun)) {
                    String str = (String) list.get(index);
                    composer.startGroup(-800246665);
                    Iterable iterable = (Iterable) (List) source;
                    // count the available numbers matching this entry
                    int count;
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        count = 0;
                    } else {
                        count = 0;
                        for (AvailableNumber number : (Iterable<AvailableNumber>) iterable) {
                            // Counts entries whose region equals this string. If the count wraps
                            // past Integer.MAX_VALUE to a negative value, throwCountOverflow is
                            // called, and if it returns, throw null raises a NullPointerException.
                            if (UntypedValueDecoder.objectsEqual(number.getRegionValue(), str) && ++count < 0) {
                                ComposeUtilKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    ClickableModifier fullWidth = androidx.compose.foundation.layout.d.e(emptyModifier, 1.0f);
                    // Uses | rather than || so that both changed checks run on every pass,
                    // whichever one is true.
                    boolean inputsChanged = composer.changed(function1) | composer.changed(str);
                    Object remembered = composer.rememberedValue();
                    // Rebuilds the click action only when the handler or the string changed or the
                    // slot is still empty. Otherwise the stored action is reused; for example, an
                    // unchanged string keeps the same NumberClickAction on recomposition.
                    if (inputsChanged || remembered == SlotMarkers.EMPTY) {
                        remembered = new NumberClickAction(function1, str, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    ClickableModifier clickable = androidx.compose.foundation.a.f(fullWidth, false, null, (ClickAction) remembered, 7);
                    // Card colors come from containerColor, and the 1.0 border stroke comes from
                    // accentColor.
                    CardColorSet colors = ComposableLambdas.cardColors(containerColor, composer, 0);
                    RoundShape shape = CornerShapes.rounded(16.0f);
                    BorderSpec border = CloseIcons.stroke(accentColor, 1.0f);
                    long titleColor = this.titleColor;
                    long subtitleColor = this.subtitleColor;
                    // NumberRowContent receives the title and subtitle colors, the string and the
                    // computed count.
                    IconComposables.card(clickable, shape, colors, null, border,
                            ComposableLambdas.composableLambda(-1856783857, new NumberRowContent(titleColor, str, subtitleColor, count), composer), composer, 196608, 8);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
