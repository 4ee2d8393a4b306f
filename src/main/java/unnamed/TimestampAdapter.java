/*
 * Wraps another j95 so reads come back as java.sql.Timestamp, while writes go to the wrapped
 * adapter unchanged.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

/** Reads and writes Timestamp values through a wrapped Date adapter. */
public final class TimestampAdapter extends j95 {

    public static final DateTypeAdapterFactory FACTORY = new DateTypeAdapterFactory();

    public final j95 dateAdapter;

    public TimestampAdapter(j95 dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object b(JsonReader2 in)
            throws MalformedURLException, UnknownHostException, SyntaxException {
        // A null Date passes through as null; otherwise the Timestamp gets the same epoch
        // milliseconds, so its nanos hold only the millisecond part.
        Date date = (Date) this.dateAdapter.b(in);
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    /** This wrapper doesn't intercept serialization. */
    @Override
    public final void c(JsonWriter2 out, Object value) throws IOException {
        this.dateAdapter.c(out, value);
    }
}
