package unnamed

import androidx.compose.ui.Alignment

/** An Alignment.Horizontal (R8 name), as the contact form's kf1 gives it. */
class s00(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
