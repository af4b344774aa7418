/*
 * Converts between JSON and BigInteger: a null token reads as null, any other token is read as
 * text and parsed, and text that fails to parse surfaces as JsonSyntaxException.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

final class BigIntegerAdapter extends TypeAdapter<BigInteger> {
  @Override
  public BigInteger read(JsonReader in) throws IOException {
	  if (in.peek() == JsonToken.NULL) {
		  in.nextNull();
	    return null;
	  }
	  try {
		  String intText = in.nextString();
	    return new BigInteger(intText);
	  } catch (NumberFormatException e) {
	    throw new JsonSyntaxException(e);
	  }
  }

  @Override
  public void write(JsonWriter out, BigInteger val) throws IOException {
	  out.value(val);
  }
}
