/*
 * Abstract subclass of CloseIcons that adds no members of its own.
 */
package unnamed;

public abstract class AbstractEntry extends CloseIcons {}
