/*
 * Layer key names; selectName reports a match by its index here.
 */
package s4;

import app.proto.JsonReader;

public final class ShapeLayerKeys {
    public static JsonReader.Options NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
