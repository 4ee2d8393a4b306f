package unnamed

import androidx.compose.ui.Alignment

/** An Alignment.Vertical (R8 name), as the contact form's kf1 gives it. */
class t00(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
