/*
 * Three callbacks bound to one AnnotatedTextNode, chosen by kind. Kind 0 appends the node's
 * current layout, with its style recolored, to a list. Kind 1 installs or updates a text
 * substitution along with its own layout cache. Kind 2 sets whether the substitution is showing.
 * After changing state, kinds 1 and 2 invalidate semantics, then measurement, then draw, and
 * return TRUE. Kind 2 returns FALSE when there is no substitution.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final AnnotatedTextNode owner;

    public StateUpdateLambda(AnnotatedTextNode node, int i) {
        super(1);
        this.kind = i;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LayoutResult result = null;
        AnnotatedTextNode node = this.owner;
        switch (i) {
            case 0:
                {
                    // Adds the current layout, restyled with the node's color, to the list.
                    List list = (List) obj;
                    // This is null until the node has been laid out. In that case nothing is added
                    // and false is returned.
                    LayoutResult current = node.getLayoutCache().layoutResult;
                    if (current != null) {
                        LayoutInput input = current.input;
                        ColorSource colorSource;
                        // Only the style changes: its color comes from colorSource, or UNSPECIFIED
                        // when there is none. The text, placeholders, line limits, overflow,
                        // density, direction, font resolver and constraints are copied from the
                        // current layout's input.
                        LayoutInput updatedInput = new LayoutInput(input.text,
                                SearchTextStyle.copy(node.style, (colorSource = node.colorSource) != null ? colorSource.getColor() : ColorPalette.UNSPECIFIED, 0L, null, null, null, 0L, null, 0, 0L,
                                16777214), input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontResolver, input.constraints);
                        long size = current.size;
                        // The existing paragraphs and size are passed through, so the new result
                        // carries the old measurement.
                        result = new LayoutResult(updatedInput, current.paragraphs, size);
                        list.add(result);
                    }
                    // true exactly when a result was added to the list.
                    return result != null;
                }
            case 1:
                {
                    TextInput textInput = (TextInput) obj;
                    TextSubstitution substitution = node.substitution;
                    EmptyItems placeholders = EmptyItems.INSTANCE;
                    if (substitution != null) {
                        // Equal text leaves the substitution and its cache untouched, but
                        // invalidation still runs and TRUE is returned.
                        if (!UntypedValueDecoder.objectsEqual(textInput, substitution.replacement)) {
                            substitution.replacement = textInput;
                            TextLayoutCache cache = substitution.layoutCache;
                            if (cache != null) {
                                SearchTextStyle style = node.style;
                                FontResolver fontResolver = node.fontResolver;
                                int overflow = node.overflow;
                                boolean softWrap = node.softWrap;
                                int maxLines = node.maxLines;
                                int minLines = node.minLines;
                                cache.text = textInput;
                                // hasSameLayout must be checked before cache.style is overwritten,
                                // since it compares against the old style.
                                boolean sameLayout = style.hasSameLayout(cache.style);
                                cache.style = style;
                                if (!sameLayout) {
                                    cache.intrinsics = null;
                                    cache.layoutResult = null;
                                    cache.cachedWidth = -1;
                                    cache.cachedHeight = -1;
                                }
                                cache.fontResolver = fontResolver;
                                cache.overflow = overflow;
                                cache.softWrap = softWrap;
                                cache.maxLines = maxLines;
                                cache.minLines = minLines;
                                cache.placeholders = placeholders;
                                // These resets run whatever sameLayout was, so after an update the
                                // cache always has no layout result or intrinsics, and its width
                                // and height are -1.
                                cache.intrinsics = null;
                                cache.layoutResult = null;
                                cache.cachedWidth = -1;
                                cache.cachedHeight = -1;
                                Unit unit = Unit.INSTANCE;
                            }
                        }
                    } else {
                        // First substitution: built from node.text and textInput. It gets a new
                        // cache with the node's layout settings and the density of the node's main
                        // layout cache.
                        TextSubstitution created = new TextSubstitution(node.text, textInput);
                        TextLayoutCache cache = new TextLayoutCache(textInput, node.style, node.fontResolver, node.overflow, node.softWrap, node.maxLines, node.minLines, placeholders);
                        cache.setDensity(node.getLayoutCache().density);
                        created.layoutCache = cache;
                        node.substitution = created;
                    }
                    // The invalidation order is semantics, then measurement, then draw.
                    NodeSemantics.invalidate(node);
                    TextColorDefaults.invalidateMeasurement(node);
                    LayoutHelpers.invalidateDraw(node);
                    return Boolean.TRUE;
                }
            default:
                {
                    boolean showing = (Boolean) obj;
                    TextSubstitution substitution = node.substitution;
                    Boolean handled;
                    if (substitution == null) {
                        // Without a substitution nothing is changed and nothing is invalidated.
                        handled = Boolean.FALSE;
                    } else {
                        Function1 callback = node.onShowSubstitution;
                        if (callback != null) {
                            // The callback runs before showing is written, so it sees the
                            // substitution with its previous showing value.
                            callback.invoke(substitution);
                        }
                        // node.substitution is read again because the callback may have replaced
                        // or cleared it.
                        TextSubstitution current = node.substitution;
                        if (current != null) {
                            current.showing = showing;
                        }
                        NodeSemantics.invalidate(node);
                        TextColorDefaults.invalidateMeasurement(node);
                        LayoutHelpers.invalidateDraw(node);
                        handled = Boolean.TRUE;
                    }
                    return handled;
                }
        }
    }
}
