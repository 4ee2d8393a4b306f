/*
 * Declares the small interfaces the contacts code needs: two marker types for an element
 * controller and its context, and a driver that prepares a statement to bind text, execute and
 * close.
 */
package unnamed

// The names only the contacts and voicemail files use, each handing on to the served library or the
// tree's own code.

/** Stripe's OTP element controller and the element's composer, as the merged ContactNumberUpdater's Stripe branch passes them on. */
interface ElementController
interface ElementContext

/** A prepared SQLite statement as ContactUpdateAction's Room branch binds and runs it. */
interface SqLiteStatement {
    fun bindText(index: Int, value: String)
    fun execute()
    fun close()
}

/** The SQLite connection ContactUpdateAction's Room branch prepares its statement on. */
interface SqLiteDriver {
    fun prepare(sql: String): SqLiteStatement
}
