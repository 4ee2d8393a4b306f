/*
 * Gathers static helpers for callers that pass composers and flags explicitly. Each helper either
 * forwards to another object, wraps a Kotlin list operation, or runs Coil's AsyncImage inside
 * composeWith on the given composer.
 */
@file:Suppress("UNCHECKED_CAST", "unused", "UNUSED_PARAMETER")

package unnamed

object SharedHelpers {
    /** Ends the open node, then a spacer of [height] below it (the call card's name). */
    @JvmStatic fun endNodeWithSpacer(composer: ComposerWrapper, isNode: Boolean, modifier: androidx.compose.ui.Modifier, height: Float, spacerComposer: androidx.compose.runtime.Composer) =
        ConcatStringFinisher.endNodeWithSpacer(composer, isNode, modifier, height, spacerComposer)
    /**
     * A null array becomes an empty list. Otherwise asList returns a view backed by the array, so
     * later writes to the array show through the list.
     */
    @JvmStatic fun asListOrEmpty(items: Array<Any?>?): List<Any?> = items?.asList() ?: emptyList()
    @JvmStatic fun createListBuilder(): ListBuilder = ListBuilder()
    @JvmStatic fun build(builder: ListBuilder): List<Any?> = builder.toList()
    /**
     * The Unit return type is only nominal: this always throws ArithmeticException.
     */
    @JvmStatic fun throwIndexOverflow(): Unit = throw ArithmeticException("Index overflow has happened.")

    /** coil's AsyncImage(model, contentDescription, modifier, onError, alignment, contentScale). */
    @JvmStatic fun asyncImage(
        request: ImageRequestState, description: String?, modifier: androidx.compose.ui.Modifier, transform: ImageTransform,
        onError: ErrorCallback?, alignment: androidx.compose.ui.Alignment, scale: ContentScaleValue, composer: androidx.compose.runtime.Composer,
        changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Only request.url reaches Coil as the model. onError is wrapped, so a null callback
        // simply ignores load errors.
        coil.compose.AsyncImage(
            model = request.url, contentDescription = description, modifier = modifier,
            onError = { onError?.invoke(it) }, alignment = alignment, contentScale = scale.scale,
        )
    }
}
