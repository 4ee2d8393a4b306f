/*
 * Adapts a bound reference into a one-argument function. invoke casts its argument to Event2,
 * passes it to the bound receiver's handle method, and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReceiverForwarder
        extends BoundReference
        implements Function1 {
    public ReceiverForwarder(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity,flags,owner,receiver,name,signature);
    }

    @Override
    public final Object invoke(Object obj) {
        Event2 event = (Event2) obj;
        ((ReceiverTarget) this.receiver).handle(event);
        return Unit.INSTANCE;
    }
}
