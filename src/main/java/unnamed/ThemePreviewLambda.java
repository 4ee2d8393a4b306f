/*
 * Composable body for a theme section: unless the composer skips it, it emits one layout node with
 * a box measure policy, followed by a title, a colour slider whose content is a
 * ThemePreviewContent lambda, and a subtitle, separated by spacers. The captured colours are
 * passed straight through, and selectedState is handed to the preview content instead of being
 * read here.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

public final class ThemePreviewLambda implements ComposeLambda2 {
    public final long textColor;
    public final long startX;
    public final long endX;
    public final long subtitleColor;
    public final ThemeHolder themeHolder;
    public final Context context;
    public final long startColor;
    public final long endColor;
    public final ReadableValue selectedState;

    public ThemePreviewLambda(long textColor, long startX, long endX, long subtitleColor, ThemeHolder themeHolder, Context context, long startColor, long endColor, MutableState selectedState) {
        this.textColor = textColor;
        this.startX = startX;
        this.endX = endX;
        this.subtitleColor = subtitleColor;
        this.themeHolder = themeHolder;
        this.context = context;
        this.startColor = startColor;
        this.endColor = endColor;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = ((Integer) obj2).intValue();
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composeScope;
        // When shouldExecute refuses, the group is skipped and nothing is emitted.
        if (!composerImpl.shouldExecute(i, z)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ClickableModifier l = androidx.compose.foundation.layout.a.l(EmptyModifier.EMPTY, 16.0f);
        MeasurePolicy invoke = BoxMeasure.rememberBoxMeasurePolicy(LayoutHelpers.defaultAlignment, ThemeDefaults.propagateMinConstraints, composerImpl, 0);
        // The composite key hash and current locals are read before the node starts, then written
        // into it.
        int i2 = composerImpl.compositeKeyHash;
        Input applier = composerImpl.currentLocals();
        ClickableModifier resolveModifier = LayoutHelpers.resolveModifier(composerImpl, l);
        ComposeUi.Companion.getClass();
        NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
        composerImpl.startNode();
        // A new node is created while inserting; on recomposition the existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        Updater.set(composerImpl, ComposeNode.SET_MEASURE_POLICY, invoke);
        Updater.set(composerImpl, ComposeNode.SET_DENSITY, applier);
        SetCompositeKeyHash setCompositeKeyHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
        // The key hash is written on insertion, or when the remembered value differs from the
        // current hash.
        if (composerImpl.inserting || !UntypedValueDecoder.objectsEqual(composerImpl.rememberedValue(), Integer.valueOf(i2))) {
            Helpers.setIntAndPut(i2, composerImpl, i2, setCompositeKeyHash);
        }
        Updater.set(composerImpl, ComposeNode.SET_MODIFIER, resolveModifier);
        FontWeights textStyleDefaults = TextStyleDefaults.primaryStyle;
        // The title uses textColor at 15 sp with primaryStyle.
        TextFieldDefaults.Text("Theme", null, this.textColor, ColorUtils.toSp(15), null, textStyleDefaults, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199686, 0, 131026);
        SpacerComposables.Spacer(composerImpl, androidx.compose.foundation.layout.d.g(EmptyModifier.EMPTY, 8.0f));
        // The slider receives startX and endX wrapped as ColorValue; the preview content gets the
        // theme holder, context, start and end colours, text colour and selectedState.
        ButtonDefaults.ColorSlider(androidx.compose.foundation.layout.d.e(EmptyModifier.EMPTY, 1.0f), 0.0f, 0.0f, new ColorValue(this.startX), new ColorValue(this.endX), DividerDefaults.create(16.0f), ComposableLambdas.composableLambda(1697854455, new ThemePreviewContent(this.themeHolder, this.context, this.startColor, this.endColor, this.textColor, this.selectedState), composerImpl), composerImpl, 1572870, 6);
        SpacerComposables.Spacer(composerImpl, androidx.compose.foundation.layout.d.g(EmptyModifier.EMPTY, 12.0f));
        // The subtitle is drawn at 12 sp in subtitleColor, with no explicit style.
        TextFieldDefaults.Text("Theme change applies immediately — no restart needed.", null, this.subtitleColor, ColorUtils.toSp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3078, 0, 131058);
        composerImpl.setSkipping(true);
        return Unit.INSTANCE;
    }
}
