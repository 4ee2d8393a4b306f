/*
 * Declares a random-access list of primitive doubles that subclasses append to through addDouble.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class PrimitiveDoubleList extends PrimitiveListBase implements RandomAccess, PrimitiveCollection {
    abstract public void addDouble(double value);
}
