/*
 * Adds no members of its own; its behaviour comes from Callback.
 */
package unnamed;

public final class NoOpCallback implements Callback {}
