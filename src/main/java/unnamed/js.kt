package unnamed

import androidx.compose.foundation.layout.Arrangement

/** An Arrangement.Vertical (R8 name), as the contact form's cf gives it. */
class js(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
