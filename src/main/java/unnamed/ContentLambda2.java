/*
 * Replays one TextFieldDefaults.c call. The constructor captures every argument of that call. When
 * the composer invokes the lambda with a scope and an int, it calls TextFieldDefaults.c again with
 * the stored values and that scope. The fields never change after construction, so every
 * re-invocation renders with the arguments of the original call. Only the flag value is adjusted
 * before the replay.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ContentLambda2 extends LambdaBase implements ComposeLambda2 {
    public final TextInput receiver;
    public final ClickableModifier modifier;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final DecorationStyle decoration;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final Function1 onTextLayout;
    public final SearchTextStyle style;
    /**
     * Change flags of the original call; bit 0 is forced on before they are replayed.
     */
    public final int changed;
    public final int changedDefaults;

    public ContentLambda2(TextInput receiver, ClickableModifier modifier, long color, long fontSize, long letterSpacing, DecorationStyle decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, Function1 onTextLayout, SearchTextStyle style, int changed, int changedDefaults) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this.receiver = receiver;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // ORing in 1 sets bit 0 before IntegerBoxes.updateChangedFlags runs; for example, a
        // changed value of 6 (0b110) is passed as 7 (0b111). changedDefaults is forwarded
        // unmodified.
        int v8 = IntegerBoxes.updateChangedFlags(this.changed | 1);
        int v9 = this.changedDefaults;
        ComposeScope composeScope = (ComposeScope) arg0;
        ((Number) arg1).intValue();
        TextFieldDefaults.c(this.receiver, this.modifier, this.color, this.fontSize, this.letterSpacing, this.decoration, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.onTextLayout, this.style, composeScope, v8, v9);
        return Unit.a;
    }
}
