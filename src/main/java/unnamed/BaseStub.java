package unnamed;

/** Written: the base BaseConstants extends; it adds no members yet. */
public abstract class BaseStub {
}
