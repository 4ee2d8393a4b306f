/*
 * Reads BillingManager's product id list once, at object initialisation, for use as the display
 * order.
 */
package unnamed

/** The order the credit products are shown in (SortComparator kind 15): BillingManager's product ids. */
object ProductCatalog {
    @JvmField val productOrder: List<String> = BillingManager.PRODUCT_IDS
}
