package unnamed

/** The chat bar's app-call button: hands the label (the SIP username, else the user's name or the number) to onLogoClick. */
class LogoClickHandler(private val onLogoClick: Function1<Any?, Any?>, private val label: String, private val kind: Int) : ClickAction {
    override fun invoke(): Any? = onLogoClick.invoke(label)
}
