/*
 * Converts Locale values to and from JSON strings of the form language_country_variant; JSON null
 * maps to a null Locale in both directions.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.StringTokenizer;

final class LocaleTypeAdapter extends TypeAdapter<Locale> {
   @Override
   public final Locale read(JsonReader reader) {
      Object locale;
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         locale = null;
      } else {
         String text = reader.nextString();
         // StringTokenizer skips empty tokens and ignores any past the third, e.g. "en_US" gives
         // Locale("en", "US") and "en__POSIX" gives Locale("en", "POSIX").
         StringTokenizer tokenizer = new StringTokenizer(text, "_");
         String language;
         if(tokenizer.hasMoreElements()) {
            language = tokenizer.nextToken();
         } else {
            language = null;
         }

         String country;
         if(tokenizer.hasMoreElements()) {
            country = tokenizer.nextToken();
         } else {
            country = null;
         }

         String variant;
         if(tokenizer.hasMoreElements()) {
            variant = tokenizer.nextToken();
         } else {
            variant = null;
         }

         // An empty string yields no tokens, so language stays null and the Locale constructor
         // throws NullPointerException.
         if(country == null && variant == null) {
            locale = new Locale(language);
         } else if(variant == null) {
            locale = new Locale(language, country);
         } else {
            locale = new Locale(language, country, variant);
         }
      }

      return (Locale)locale;
   }

   @Override
   public final void write(JsonWriter writer, Locale value) throws IOException {
      String text;
      if(value == null) {
         text = null;
      } else {
         // toString gives the same underscore form, e.g. "en_US", which read splits again.
         text = value.toString();
      }

      writer.value(text);
   }
}
