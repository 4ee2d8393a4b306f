/*
 * Reads JSON values as strings and writes string values back; write casts its argument to String.
 */
package unnamed;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader2 reader) {
        int token = reader.peek();
        // A peeked token of 9 consumes a null and returns null, 8 reads a boolean and returns
        // "true" or "false", and any other token is read with nextString.
        if (token == 9) {
            reader.nextNull();
            return null;
        } else {
            return token == 8 ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
        }
    }

    @Override
    public final void write(JsonWriter2 writer, Object value) throws IOException {
        writer.value((String) value);
    }
}
