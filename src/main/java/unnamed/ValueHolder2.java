/*
 * Holds one PageInfoProvider, set once at construction in a public final field.
 */
package unnamed;

public final class ValueHolder2 {

    public final PageInfoProvider value;

    public ValueHolder2(PageInfoProvider value) {
        this.value = value;
    }
}
