/*
 * Composable that builds a modifier chain from the caller's modifier, a clip, a
 * SpinnerLayerTransform made from spec, visible, size and stroke width, and a background colour.
 * It emits one layout node with that chain and crossfades SpinnerContent inside it whenever
 * visible changes. It follows the Compose change-flag protocol: it skips when nothing changed,
 * resolves default colours and size, and registers SpinnerRestart so that the composer can call it
 * again.
 */
package unnamed;

public final class Spinner {

    public static final Spinner INSTANCE = new Spinner();

    public static final ShapeSpec shape = DividerDefaults.a;

    /**
     * Default indicator size of 80f, applied whenever the theme-default branch runs.
     */
    public static final float size;

    /**
     * Stroke width of 3f, passed to every SpinnerLayerTransform.
     */
    public static final float strokeWidth;

    static {
        size = 80f;
        strokeWidth = 3f;
    }
    public final void drawSpinner(final IndicatorState spec, final boolean visible, ClickableModifier clickableModifier, long outerBackground, long indicatorColor, float indicatorSize, ComposeScope composeScope, int i) {
        ComposerImpl composer = (ComposerImpl) composeScope;
        composer.Z(-1076870256);
        // Each of spec, visible and the modifier fills a three-bit slot, with the higher value
        // when it has changed. 0x12400 presets the slots of the three defaulted parameters.
        int v4 = i | (composer.f(spec) ? 4 : 2) | (composer.g(visible) ? 32 : 16) | (composer.f(clickableModifier) ? 256 : 128) | 0x12400;
        // The body is skipped only when every bit under the mask 0x92493 matches 0x92492 and
        // composer.A() allows skipping. For example, if i leaves the visible slot clear, a changed
        // visible sets 32 instead of 16, the match fails and the body runs.
        if ((0x92493 & v4) == 599186 && composer.A()) {
            composer.R();
        } else {
            composer.T();
            int changed;
            // The passed colours and size are kept only when bit 0 of i is set and composer.y() is
            // false; every other call replaces them with theme values and 80f.
            if ((i & 1) != 0 && !composer.y()) {
                composer.R();
                // Clearing bits 10 to 18 drops the slots of the three defaulted parameters, so
                // only the slots for spec, visible and the modifier stay.
                changed = v4 & ~0x7fc00;
            } else {
                // Colours and size fall back to the theme defaults
                LocalKey colorsKey = CallSettingsStyle.localColors;
                outerBackground = ((ThemeColors) composer.j(colorsKey)).backgroundColor;
                indicatorColor = ((ThemeColors) composer.j(colorsKey)).accentColor;
                indicatorSize = size;
                changed = v4 & ~0x7fc00;
            }
            composer.p();
            EasingCurve animation = IndicatorDefaults.easing;
            SpinnerLayerTransform spinnerModifier = new SpinnerLayerTransform(spec, visible, indicatorSize, strokeWidth, shape);
            // The nesting order matters: the 40f step wraps the caller's modifier first, then come
            // the clip and the layer transform, and the background is applied last.
            ClickableModifier backgroundModifier = androidx.compose.foundation.a.b(androidx.compose.ui.graphics.a.a(androidx.compose.ui.draw.a.c(androidx.compose.foundation.layout.d.o(clickableModifier, 40f), ShapeCatalog.clipShape), spinnerModifier), outerBackground, shape);
            LayoutPolicy rectShape = BoxLayouts.measurePolicy(ThemeDefaults.contentAlignment, false);
            int compositionKey = composer.P;
            CompositionValues applier = composer.l();
            ClickableModifier offscreenModifier = LayoutHelpers.materialize(composer, backgroundModifier);
            UiNode.companion.getClass();
            NodeFactory factory = UiNodeSetters.factory;
            composer.b0();
            // A new node is created from factory only while composer.O is true; otherwise
            // composer.l0() is called instead.
            if (composer.O) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            NodeUpdates.set(composer, UiNodeSetters.setMeasurePolicy, rectShape);
            NodeUpdates.set(composer, UiNodeSetters.setLocals, applier);
            NodeUpdater enableCompositing = UiNodeSetters.setKeyHash;
            // The key hash is written when inserting or when the stored value differs from
            // compositionKey, which skips the write when it already matches.
            if (composer.O || !ValueChecks.areEqual(composer.L(), compositionKey)) {
                Helpers.setIntAndPut(compositionKey, composer, compositionKey, enableCompositing);
            }
            NodeUpdates.set(composer, UiNodeSetters.setModifier, offscreenModifier);
            // Shifting by three moves the visible slot into the first slot of the crossfade call,
            // whose first argument is visible; a changed flag of 32 becomes 4.
            CloseIcons.crossfade(visible, null, BackIcons.tween(100, 0, null, 6), null, ComposableLambdas.composableLambda(167807595, new SpinnerContent(indicatorColor, spec), composer), composer, (changed >> 3 & 14) | 0x6180, 10);
            composer.o(true);
        }
        // The restart block captures the resolved colours and size along with the original i, so a
        // re-run applies the same default rules again.
        ScopeUpdateRecord s = composer.s();
        if (s != null) {
            s.block = new SpinnerRestart(this, spec, visible, clickableModifier, outerBackground, indicatorColor, indicatorSize, i);
        }
    }

}
