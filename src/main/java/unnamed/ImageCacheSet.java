/*
 * Bundles a list state source with three caches. The LRU cache and the state cache are both
 * bounded by maxAnimated (the state cache also gets 30 and 100), and the float cell is seeded with
 * startVelocity. lastValue starts null and dirty starts false.
 */
package unnamed;

public final class ImageCacheSet {

    public final ListStateSource source;
    public final ObjectLruCache lruCache;
    public final FloatCell floatCache;
    public final StateCache stateCache;
    public Object lastValue;
    public boolean dirty;

    public ImageCacheSet(int maxAnimated, float startVelocity, ListStateSource source) {
        this.source = source;
        this.lruCache = new ObjectLruCache(maxAnimated);
        this.floatCache = new FloatCell(startVelocity);
        this.stateCache = new StateCache(maxAnimated, 30, 100);
    }
}
