/*
 * Function1 whose behaviour is fixed by kind. Kind 0 casts its argument to iq4 and wraps it in a
 * new ba3, together with a fresh id and both stored functions. Any other kind calls first and then
 * second on the same argument, discards both results and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedFunction extends hl2 implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public ChainedFunction(Function1 first, Function1 second, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object x) {
        switch (this.kind) {
            case 0:
                iq4 snapshot = (iq4) x;
                long newId;
                // The read and the increment both happen under the jq4.b lock, so concurrent calls
                // never share an id. Each call advances jq4.d by exactly one.
                synchronized (jq4.b) {
                    newId = jq4.d++;
                }
                Function1 primary = this.first;
                Function1 readHandler = this.second;
                return new ba3(newId, snapshot, primary, readHandler);
            case 1:
                this.first.invoke(x);
                this.second.invoke(x);
                return Unit.INSTANCE;
            default:
                this.first.invoke(x);
                this.second.invoke(x);
                return Unit.INSTANCE;
        }
    }
}
