// Stand-in for the portal servers' data: the reader of the seed file (seed.json) that the portal stand-in serves from.
package portal;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** The seed file: one JSON object with a section per area ("news", "accounts", "upgrade", ...). */
public class Seed {
    private final JsonObject root;

    private Seed(JsonObject root) { this.root = root; }

    public static Seed load(String path) throws IOException {
        return new Seed(JsonParser.parseString(Files.readString(Path.of(path), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** The section of an area (empty when the seed has none). */
    public JsonObject section(String name) {
        JsonObject o = root.getAsJsonObject(name);
        return o == null ? new JsonObject() : o;
    }

    /** One entry of a section as typed data (e.g. a TypeToken's type for lists); null when absent. */
    public <T> T get(String section, String key, Type type) {
        return PortalServer.GSON.fromJson(section(section).get(key), type);
    }
}
