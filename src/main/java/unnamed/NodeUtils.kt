package unnamed

import androidx.compose.runtime.Composer

/** The text field's default colours (material3 TextFieldDefaults.colors()). */
object NodeUtils {
    @JvmStatic fun textFieldColors(composer: Composer): FieldColors {
        var colors: androidx.compose.material3.TextFieldColors? = null
        composeWith(composer) { colors = androidx.compose.material3.TextFieldDefaults.colors() }
        return FieldColors(colors!!)
    }
}
