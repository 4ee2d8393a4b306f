/*
 * Draws a rounded, full-width surface whose colours come from the background value, and nests
 * PaddedIconContent inside it. Every captured value except the background goes on to that content.
 * The whole body is skipped when the change mask shows nothing new.
 */
package unnamed;

import kotlin.Unit;

public final class PaddedIconLambda implements xw1 {
    public final long $background;
    public final long $tint;
    public final boolean $enabled;
    public final long $borderColor;
    public final String $label;
    public final long $textSize;
    public final iw1 $content;

    public PaddedIconLambda(long background, long tint, boolean enabled, long borderColor, String label, long textSize, iw1 content) {
        this.$background = background;
        this.$tint = tint;
        this.$enabled = enabled;
        this.$borderColor = borderColor;
        this.$label = label;
        this.$textSize = textSize;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pn0 composeScope = (pn0) obj;
        int changed = (Integer) obj2;
        wn0 composer = (wn0) composeScope;
        // changed=2 gives bit 0 clear and (2&3)==2, so nothing is drawn and R() runs; changed=3 or
        // 0 draws.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            oc4 shape = pc4.b(24.0F);
            nb0 colors = dj2.N(this.$background, composer, 0);
            il3.c(androidx.compose.foundation.layout.d.e(y63.a, 1.0F), shape, colors, null, null,
                    dj2.h0(-1398792012, new PaddedIconContent(this.$tint, this.$enabled, this.$borderColor, this.$label, this.$textSize, this.$content), composer),
                    composer, 196614, 24);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
