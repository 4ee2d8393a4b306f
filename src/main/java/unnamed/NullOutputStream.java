/*
 * OutputStream that discards every byte; bulk writes inherited from OutputStream also end in this
 * empty write.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {

    @Override
    public final void write(int b) {
    }
}
