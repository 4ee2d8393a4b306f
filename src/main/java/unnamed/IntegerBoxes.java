package unnamed;

/** Written: the base ReflectionHelper extends; it adds no members yet. */
public class IntegerBoxes {
}
