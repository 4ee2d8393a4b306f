/*
 * StateBase subtype with no fields or overrides of its own.
 */
package unnamed;

public final class EmptyPlaceholderState extends StateBase {}
