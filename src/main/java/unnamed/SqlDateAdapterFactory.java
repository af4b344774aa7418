/*
 * Gson factory that returns a SqlDateTypeAdapter for java.sql.Date and null, meaning unhandled,
 * for any other type.
 */
package unnamed;

import java.sql.Date;

final class SqlDateAdapterFactory implements TypeAdapterFactory {
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
    }
}
