// Stands in for the game's RecipeManager: every data/<namespace>/recipes/*.json on the class path, built by the serializer its type names.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class class_1863 {
    private final List<class_1852> recipes = new ArrayList<>();

    public class_1863() throws IOException, URISyntaxException {
        for (URL url : Collections.list(ClassLoader.getSystemResources("data"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException alreadyOpen) {
                    // opened by an earlier manager
                }
            }
            Path data = Path.of(uri);
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path relative = data.relativize(file);
                    String name = relative.getFileName().toString();
                    if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("recipes") || !name.endsWith(".json")) continue;
                    String path = relative.subpath(2, relative.getNameCount()).toString().replace('\\', '/');
                    class_2960 id = new class_2960(relative.getName(0).toString(), path.substring(0, path.length() - 5));
                    JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                    // An unknown type yields a null serializer and a NullPointerException, and a
                    // recipe that is not a special one fails the cast; the game logs a bad file
                    // and skips it.
                    class_1865<?> serializer = class_7923.field_41189.method_10223(new class_2960(json.get("type").getAsString()));
                    recipes.add((class_1852) serializer.method_8121(id, json));
                }
            }
        }
    }

    /** The first recipe that matches the grid crafts it; with none, nothing comes out. */
    public class_1799 craft(class_8566 grid, class_1937 world) {
        for (class_1852 recipe : recipes) {
            // Registries are passed as null, where the game passes the world's.
            if (recipe.method_8115(grid, world)) return recipe.method_8116(grid, null);
        }
        return class_1799.field_8037;
    }
}
