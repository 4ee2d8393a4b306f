/*
 * Forwards JSON reads and writes to a delegate adapter assigned after construction, so this
 * adapter can be handed out before its own dependency exists. Until delegate is set, both methods
 * report the cyclic-dependency error through CoroutineErrors.fail.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class CyclicDelegateAdapter extends TypeAdapterBase {
    /**
     * Must be assigned before first use; each call reads it afresh.
     */
    public TypeAdapterBase delegate;

    @Override
    public final Object read(JsonInput jsonInput) throws MalformedURLException, UnknownHostException, JsonFormatException {
        TypeAdapterBase typeAdapterBase = this.delegate;
        if (typeAdapterBase != null) {
            return typeAdapterBase.read(jsonInput);
        }
        CoroutineErrors.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(JsonOutput jsonOutput, Object object) throws IOException {
        TypeAdapterBase typeAdapterBase = this.delegate;
        if (typeAdapterBase != null) {
            typeAdapterBase.write(jsonOutput, object);
            return;
        }
        CoroutineErrors.fail("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }
}
