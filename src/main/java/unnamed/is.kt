package unnamed

import androidx.compose.foundation.layout.Arrangement

/** An Arrangement.Horizontal (R8 name `is`), as the contact form's cf gives it. */
class `is`(arrangement: Arrangement.Horizontal) : Arrangement.Horizontal by arrangement
