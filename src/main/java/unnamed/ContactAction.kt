package unnamed

/**
 * The account row's click on the contact card: variant 0 messages the contact's account address, variant 1 calls
 * it by SIP (its SIP user, else the address), as the card's own chat and call buttons do.
 */
class ContactAction(private val contact: ContactUiModel, private val action: Function1<Any?, Any?>, private val variant: Int) : ClickAction {
    override fun invoke(): Any? {
        val address = contact.accountAddress ?: ""
        if (variant == 0) return action.invoke(address)
        if (contact.sipUsername == null && "@" in address) return action.invoke("sip:$address")
        return action.invoke("sip:" + (contact.sipUsername ?: address) + "@sip.telnyx.com")
    }
}
