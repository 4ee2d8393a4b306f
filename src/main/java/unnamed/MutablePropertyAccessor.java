/*
 * Mutable property reference with no bound receiver. get and set wrap their arguments in an Object
 * array and call the inherited getter or setter, so the caller must always supply the receiver.
 */
package unnamed;

import java.util.Objects;

public final class MutablePropertyAccessor extends PropertyReference {

    public MutablePropertyAccessor(Class owner, String name, String signature, int tag) {
        super(NoReceiver.NO_RECEIVER, owner, name, signature, tag);
    }

    public MutablePropertyAccessor(PropertyReferenceType callback, String getTag, String setTag) {
        super(NoReceiver.NO_RECEIVER, ((ClassReference) callback).getJClass(), getTag, setTag, !Objects.nonNull(callback) ? 1 : 0);
    }

    @Override
    public final Object get(Object receiver) {
        return this.getGetter().call(new Object[]{receiver});
    }

    @Override
    public final void set(Object receiver, Object value) {
        this.getSetter().call(new Object[]{receiver, value});
    }
}
