/*
 * Single shared ReflectionHelper instance, created eagerly when the class loads.
 */
package unnamed;

public final class ReflectionHelper extends IntegerBoxes {

    public static final ReflectionHelper instance = new ReflectionHelper();
}
