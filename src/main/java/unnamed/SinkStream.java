/*
 * An okio-style byte sink: write moves byteCount bytes from a Buffer, alongside flush, close and a
 * Timeout.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface SinkStream 
    extends Closeable, Flushable 
{
    Timeout timeout();
    void write(Buffer source, long byteCount);
    @Override
    void flush();
    /**
     * Redeclared without a throws clause, so implementations of flush and close cannot throw a
     * checked IOException.
     */
    @Override
    void close();
}
