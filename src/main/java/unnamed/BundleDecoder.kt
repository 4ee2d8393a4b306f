@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.serialization.RouteDecoder
import kotlinx.serialization.encoding.Decoder

/** Navigation's decoder of a route from its arguments Bundle (what toRoute uses). */
class BundleDecoder(bundle: Bundle, types: Map<String, NavType<*>>) : Decoder by RouteDecoder(bundle, types)
