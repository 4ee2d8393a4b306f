package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** The lazy list's item scope seen as bo2, the name CreditListLambda casts its scope to. */
class CreditItemScope(scope: LazyItemScope) : bo2, LazyItemScope by scope
