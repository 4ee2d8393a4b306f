/*
 * Stores metadata for one cached HTTP response: the request and response timestamps, whether the
 * response had a handshake, and its header list. One constructor copies these from an
 * HttpResponse; the other reads them back from a BufferedInput. writeTo and the reading
 * constructor use the same newline-separated layout, so their field order must stay in step. Both
 * constructors also set up two lazy values, using CacheEntryInitializer variants 0 and 1.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CacheEntry {
    /**
     * Built on first use by CacheEntryInitializer variant 0; LazyMode.NONE is passed as the lazy
     * mode.
     */
    public final LazyValue cacheControl;
    public final LazyValue contentType;
    public final boolean hasHandshake;
    public final long receivedResponseMillis;
    public final long sentRequestMillis;
    public final HeaderList varyHeaders;

    public CacheEntry(HttpResponse response) {
        CacheEntryInitializer initializer = new CacheEntryInitializer(this, 0);
        LazyMode mode = LazyMode.NONE;
        this.cacheControl = MediaTypeParser.lazyOf(mode, initializer);
        this.contentType = MediaTypeParser.lazyOf(mode, new CacheEntryInitializer(this, 1));
        this.sentRequestMillis = response.sentRequestAtMillis;
        this.receivedResponseMillis = response.receivedResponseAtMillis;
        // Only the presence of a handshake is kept, not the handshake itself.
        this.hasHandshake = response.handshake != null;
        this.varyHeaders = response.headers;
    }

    /**
     * Writes the four scalar lines and then one "name: value" line per header, each ending in byte
     * 10, the newline. For example, sent 1000, received 1200, a handshake and the single header
     * A=b give "1000\n1200\n1\n1\nA: b\n".
     */
    public final void writeTo(BufferedOutput writeTo) {
        writeTo.writeDecimalLong(this.sentRequestMillis);
        writeTo.writeByte(10);
        writeTo.writeDecimalLong(this.receivedResponseMillis);
        writeTo.writeByte(10);
        writeTo.writeDecimalLong(this.hasHandshake ? 1L : 0L);
        writeTo.writeByte(10);
        HeaderList headers = this.varyHeaders;
        writeTo.writeDecimalLong(headers.size());
        writeTo.writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            writeTo.writeUtf8(headers.name(i));
            writeTo.writeUtf8(": ");
            writeTo.writeUtf8(headers.value(i));
            writeTo.writeByte(10);
        }
    }

    /**
     * Reads the lines in exactly the order writeTo emits them; Long.MAX_VALUE sets no practical
     * bound on line length.
     */
    public CacheEntry(BufferedInput source) {
        CacheEntryInitializer initializer = new CacheEntryInitializer(this, 0);
        LazyMode mode = LazyMode.NONE;
        this.cacheControl = MediaTypeParser.lazyOf(mode, initializer);
        this.contentType = MediaTypeParser.lazyOf(mode, new CacheEntryInitializer(this, 1));
        this.sentRequestMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        this.receivedResponseMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        // Any positive number counts as true, so the "1" written by writeTo round-trips to true.
        this.hasHandshake = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
        int parseInt = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        HeaderListBuilder builder = new HeaderListBuilder();
        for (int i = 0; i < parseInt; i++) {
            String line = source.readUtf8LineStrict(Long.MAX_VALUE);
            Bitmap.Config[] configs = ImageUtils.CONFIGS;
            int colon = StringScan.indexOf(line, ':', 0, 6);
            // A header line with no colon cannot be split into a name and a value, so the whole
            // read fails.
            if (colon == -1) {
                // the helper always throws
                Errors.illegalArgument("Unexpected header: ".concat(line));
                throw null;
            }
            // Only the name is trimmed; the value is everything after the colon, so a line written
            // as "A: b" passes " b" to the builder.
            String headerName = StringScan.trim(line.substring(0, colon)).toString();
            colon++;
            builder.add(headerName, line.substring(colon));
        }
        this.varyHeaders = builder.build();
    }
}
