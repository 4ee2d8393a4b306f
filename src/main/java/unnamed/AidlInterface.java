package unnamed;

/** Written: the binder interface BinderServiceProxy and BaseConstants implement. */
public interface AidlInterface extends android.os.IInterface {
}
