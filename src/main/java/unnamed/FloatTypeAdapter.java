/*
 * Type adapter that reads a JSON number as a float, turns JSON null into null, and writes any
 * Number value through unchanged.
 */
package unnamed;

import java.io.IOException;

final class FloatTypeAdapter extends TypeAdapter {
	@Override
	public final Object read(JsonReader in) {
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}
		return (float) in.nextDouble();
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {

		out.value((Number) value);
	}
}
