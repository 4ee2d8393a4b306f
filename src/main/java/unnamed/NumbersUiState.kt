package unnamed

import com.teldaren.app.data.models.PhoneNumber

/** The numbers screen's state under the name ComposeLambda reads its owned numbers by (NumbersState is one). */
open class NumbersUiState(@JvmField val phoneNumbers: List<PhoneNumber>)
