/*
 * Supplies the filled Add icon wrapped in VectorImage, and a Material3 ListItem call that takes
 * its slots as untyped values.
 */
package unnamed

import androidx.compose.material.icons.filled.Add

/** An icon holder (R8 name): O() is Icons.Default.Add ("Add contact"; the extended icons are not served). */
object fz1 {
    @JvmStatic fun O() = VectorImage(androidx.compose.material.icons.Icons.Default.Add)

    /** Material3 ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent...) as the rates country rows call it. */
    @JvmStatic fun d(headline: Any, modifier: androidx.compose.ui.Modifier, trailing: Any?, supporting: Any?,
                     composer: androidx.compose.runtime.Composer, changed: Int) = composeWith(composer) {
        // Each present slot is wrapped in a ComposableBlock and its content passed on; a null
        // supporting or trailing value leaves that slot out, while the headline is required.
        androidx.compose.material3.ListItem(
            headlineContent = ComposableBlock(0, headline, true).content(), modifier = modifier,
            supportingContent = supporting?.let { ComposableBlock(0, it, true).content() },
            trailingContent = trailing?.let { ComposableBlock(0, it, true).content() },
        )
    }
}
