/*
 * Keeps the density and builds one zc from subscribe, callback, a bt3 bound to this, the shared
 * ac.a value and mapper. Callback is passed before mapper, the reverse of the constructor's order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueObserver {
    public final f71 density;
    public final zc observer;

    public ValueObserver(ox4 subscribe, f71 density, Function1 mapper, Function1 callback) {
        this.density = density;
        as4 schedule = ac.a;
        this.observer = new zc(
                subscribe,
                (Function1) callback,
                new bt3(this, 15),
                (as4) schedule,
                (Function1) mapper,
                0
        );
    }
}
