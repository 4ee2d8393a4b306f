/*
 * Walks the DataSource map as one flat sequence of key, value, key, value. advance moves cursor
 * from -1 up to 2×keys−1. keyAt maps a position to keys.get(index/2). itemFor returns the key as
 * an item at even positions and the looked-up value at odd ones.
 */
package unnamed;

import java.util.List;

public final class PreferenceIterator extends AbstractSearchState {
    public final DataSource source;
    public final List keys;
    public final int limit;
    public int cursor;

    public PreferenceIterator(ContextHolder context, DataSource source) {
        super(context, source, null, 12);
        this.source = source;
        this.keys = CollectionUtilsKt.toList(source.map.keySet());
        // With 3 keys the limit is 6, so positions 0–5 give key0, value0, key1, value1, key2,
        // value2.
        this.limit = this.keys.size() * 2;
        this.cursor = -1;
    }

    // even positions are keys, odd positions are values
    @Override
    public final Item itemFor(String key) {
        key.getClass();
        // This reads this.cursor, not an argument, so advance must run before each call.
        if (cursor % 2 == 0) {
            return StringFactory.create(key);
        }
        return (Item) LookupKt.lookup(key, source);
    }

    @Override
    public final String keyAt(Cursor2 cursor, int index) {
        cursor.getClass();
        return (String) keys.get(index / 2);
    }

    @Override
    public final Item rootItem() {
        return source;
    }

    @Override
    public final DataSource getSource() {
        return source;
    }

    @Override
    public final void prepare(Cursor2 cursor) {
        cursor.getClass();
    }

    @Override
    public final int advance(Cursor2 cursor) {
        cursor.getClass();
        // Returns -1 once exhausted. An empty map gives limit 0, so the first call already returns
        // -1. cursor is never reset, so each instance walks the map only once.
        if (this.cursor < this.limit - 1) {
            this.cursor++;
            return this.cursor;
        }
        return -1;
    }
}
