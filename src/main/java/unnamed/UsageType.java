/*
 * entries wraps values() once, so Usage is index 0 and Transactions index 1.
 */
package unnamed;

/** The credit screen's tabs, in the order shown; the label is the constant's name. */
public enum UsageType {
    Usage,
    Transactions;

    public static final EnumEntryList entries = new EnumEntryList(values());
}
