/*
 * Adapts SizeCache to one of two roles, fixed by the constructor and stored in type. Type 0 is
 * built from a ResultHolder and passes 25 to SizeCache. On a miss it creates each value by
 * preparing the String key on the holder's connection, and it closes each Resource as the entry is
 * removed. Type 1 is built from an OwnerHolder with a caller-given int. It weighs each entry by
 * Value.size and reports every removal to the holder's target through update.
 */
package unnamed;

public final class CacheEntryAdapter extends SizeCache {
    public final int type;
    public final Object owner;

    public CacheEntryAdapter(int i, OwnerHolder ownerHolder) {
        super(i);
        this.type = 1;
        owner = ownerHolder;
    }

    public CacheEntryAdapter(ResultHolder resultHolder) {
        super(25);
        this.type = 0;
        owner = resultHolder;
    }

    @Override
    public Object create(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                // getClass throws NullPointerException for a null key before the connection is
                // used.
                str.getClass();
                return ((ResultHolder) owner).connection.prepare(str);
            default:
                return super.create(obj);
        }
    }

    @Override
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        try {
            switch (this.type) {
                case 0:
                    String str = (String) obj;
                    AutoCloseable resource = (Resource) obj2;
                    Resource replacement = (Resource) obj3;
                    str.getClass();
                    resource.getClass();
                    // The old resource is closed for eviction and for replacement alike, then the
                    // removal is passed on to SizeCache.
                    resource.close();
                    super.entryRemoved(z, str, resource, replacement);
                    return;
                default:
                    Key key = (Key) obj;
                    Value oldValue = (Value) obj2;
                    Value newValue = (Value) obj3;
                    ((Owner) ((OwnerHolder) owner).target).update(key, oldValue.payload, oldValue.extras, oldValue.size);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int sizeOf(Object obj, Object obj2) {
        switch (this.type) {
            case 1:
                Key key = (Key) obj;
                return ((Value) obj2).size;
            default:
                return super.sizeOf(obj, obj2);
        }
    }

    // Rethrows a checked exception from close() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
