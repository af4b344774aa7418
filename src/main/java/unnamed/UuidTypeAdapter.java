/*
 * Converts UUID values to and from JSON strings, mapping JSON null to a null UUID in both
 * directions.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

final class UuidTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
	UUID uuid;
	if (in.peek() == JsonToken.NULL) {
	    in.nextNull();
	    uuid = null;
	} else {
	    // A string that is not a valid UUID makes UUID.fromString throw IllegalArgumentException.
	    uuid = UUID.fromString(in.nextString());
	}
	return uuid;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
	UUID uuid = (UUID) value;
	out.value(uuid == null ? null : uuid.toString());
    }

}
