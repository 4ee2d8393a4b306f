/*
 * On click, passes the stored entry's number string to the callback and returns the callback's
 * result; variant does not change this.
 */
package unnamed

import com.teldaren.app.data.models.ContactPhoneNumber

/** A contact-method row's click: hands the row's number to [action] (variant 0 message, 1 call). */
class PhoneNumberAction(private val action: Function1<Any?, Any?>, private val number: ContactPhoneNumber, private val variant: Int) : ClickAction {
    override fun invoke(): Any? = action.invoke(number.number)
}
