/*
 * Element factory that produces an IntElement holding a fixed int. Two factories are equal when
 * their values match, and the hash is the value itself, so equal factories always hash alike.
 */
package unnamed;

public final class IntValueFactory
 implements ElementFactory {
    public final int value;

    public IntValueFactory(int n) {
        this.value = n;
    }

    @Override
    public final ProducedElement create(FactoryContext context) {
        return new IntElement(this.value);
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof IntValueFactory && ((IntValueFactory) object).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
