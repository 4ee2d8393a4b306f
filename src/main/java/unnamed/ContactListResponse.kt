/*
 * A list of contacts together with a hasMore flag.
 */
package unnamed

import com.teldaren.app.data.models.Contact

data class ContactListResponse(
    val items: List<Contact>,
                               val hasMore: Boolean,)
