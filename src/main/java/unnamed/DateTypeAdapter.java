/*
 * Converts JSON strings to Date and back. read passes a non-null string to parseDate, which tries
 * the device-locale medium date-time format, then the US one, then an ISO pattern in UTC. It
 * throws DateParseException only when all three fail. write always uses the US format, so values
 * it writes parse back on the second attempt at the latest.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new DateAdapterFactory();

    private final DateFormat enUsFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US);
    private final DateFormat localFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
    private final DateFormat isoFormat;

    public DateTypeAdapter() {
        // The quoted 'Z' is matched as literal text, not as a zone. Setting the formatter to UTC
        // makes such strings read as UTC times.
        isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return parseDate(reader.nextString());
    }

    /**
     * Synchronized because the shared DateFormat instances keep internal parse state and are not
     * thread-safe. Each ParseException is swallowed so parsing falls through to the next format.
     */
    private synchronized Date parseDate(String date) {
        try {
            return localFormat.parse(date);
        } catch (ParseException ignored) {
        }
        try {
            return enUsFormat.parse(date);
        } catch (ParseException ignored) {
        }
        try {
            return isoFormat.parse(date);
        } catch (ParseException e) {
            throw new DateParseException(date, e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // The cast means any non-Date value throws ClassCastException.
        writeDate(writer, (Date) value);
    }
    private synchronized void writeDate(JsonWriter writer, Date value)
            throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.value(enUsFormat.format(value));
    }

}
