/*
 * Gson adapter that reads JSON null as null and integers as Short, and writes any Number as it is.
 */
package unnamed;

import java.io.IOException;

final class ShortTypeAdapter extends TypeAdapter<Number> {
	@Override
	public final Number read(JsonReader reader) throws IOException {
		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull();
			return null;
		}
		try {
			int intValue = reader.nextInt();
			// The cast keeps only the low 16 bits, so 40000 reads as -25536.
			return Short.valueOf((short) intValue);
		} catch (NumberFormatException e) {
			throw new JsonSyntaxException(e);
		}
	}

	@Override
	public final void write(JsonWriter writer, Number number) throws IOException {
		writer.value(number);
	}
}
