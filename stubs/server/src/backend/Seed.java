// Stand-in for the app's backend (which can't be had): reads the seed data (/seed/<name>.json on the class path).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class Seed {
    private Seed() {
    }

    public static JsonElement load(String name) {
        try (InputStream in = Seed.class.getResourceAsStream("/seed/" + name + ".json")) {
            if (in == null) throw new IllegalStateException("seed not on the class path: /seed/" + name + ".json");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
