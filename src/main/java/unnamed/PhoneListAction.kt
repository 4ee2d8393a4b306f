/*
 * On invoke, sets the list state to a new list: the old entries plus one ContactPhoneNumber with
 * an empty phoneNumber.
 */
package unnamed

import com.teldaren.app.data.models.ContactPhoneNumber

/** Written (the tree names it only): the contact form's add button (kind 3): appends an empty number to [list]'s value. */
class PhoneListAction(private val list: da3, private val kind: Int) : iw1 {
    override fun invoke(): Any? {
        list.value = (list.value as List<*>) + ContactPhoneNumber(phoneNumber = "")
        return Unit
    }
}
