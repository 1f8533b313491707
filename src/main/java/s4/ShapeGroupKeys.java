/*
 * Key names whose position in this list is what selectName matches.
 */
package s4;

import app.proto.JsonReader;

public final class ShapeGroupKeys {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");
}
