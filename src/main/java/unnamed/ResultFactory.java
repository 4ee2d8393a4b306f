/*
 * Wraps each provided value in a ProvidedEntry whose third argument records whether the value is
 * null. Mode 0 attaches the default policy and true; any other mode passes a null policy and
 * false.
 */
package unnamed;

public final class ResultFactory extends LocalProvider {

    public final int mode;

    public ResultFactory(int mode, ClickAction clickAction) {
        super(clickAction);
        this.mode = mode;
    }

    @Override
    public final ProvidedEntry provide(Object obj) {
        switch (this.mode) {
            case 0:
                return new ProvidedEntry(this, obj, obj == null, Policies.defaultPolicy, true);
            default:
                return new ProvidedEntry(this, obj, obj == null, null, false);
        }
    }
}
