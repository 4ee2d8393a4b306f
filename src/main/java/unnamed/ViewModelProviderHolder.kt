package unnamed

import androidx.lifecycle.ViewModelProvider

/** A view-model factory (Hilt's for the owner) under VoicemailScreenKt's name. */
class ViewModelProviderHolder(@JvmField val factory: ViewModelProvider.Factory?)
