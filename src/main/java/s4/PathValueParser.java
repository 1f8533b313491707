/*
 * Reads one point from a JsonReader and multiplies both coordinates by the scale. It accepts an
 * array, an object with x and y names, or two numbers read straight from a container the caller
 * already opened. parse picks the form from the peeked token, and number lets each object field be
 * either a number or an array whose first element is used.
 */
package s4;

import android.graphics.PointF;

import app.proto.JsonException;
import app.proto.JsonReader;

/**
 * Reads a point written as [x, y], as {"x": .., "y": ..}, or as two bare numbers, times the scale.
 */
public final class PathValueParser {
    /**
     * selectName returns 0 for "x" and 1 for "y", which are the indexes the object case switches
     * on.
     */
    public static final JsonReader.Options XY = JsonReader.Options.of("x", "y");

    public static PointF parse(JsonReader reader, float scale) throws JsonException {
        switch (reader.peek()) {
            case 1: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // Elements after the first two are skipped so that endArray meets the array's end;
                // for example, [3, 4, 5] at scale 2 gives (6, 8).
                while (reader.peek() != 2) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case 3: {
                // A missing x or y stays 0, so {"y": 1} gives (0, scale).
                float x = 0f;
                float y = 0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(XY)) {
                        case 0:
                            x = number(reader);
                            break;
                        case 1:
                            y = number(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            case 7: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                // No end call follows, so the enclosing container stays open for the caller.
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            default:
                throw new JsonException("Unknown point starts with token " + reader.peek());
        }
    }

    /** A number, or the first number of an array. */
    public static float number(JsonReader reader) throws JsonException {
        if (reader.peek() != 1) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
