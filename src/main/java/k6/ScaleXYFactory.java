/*
 * A stateless parser, shared through INSTANCE, that reads two numbers, divides each by 100 and
 * multiplies by the caller's scale.
 */
package k6;

import app.animation.ScaleXY;
import app.proto.JsonException;
import app.proto.JsonReader;
import s4.ValueParser;

/**
 * Reads a scale given in percent, [x, y] or [x, y, z], as factors.
 */
public final class ScaleXYFactory implements ValueParser<ScaleXY> {
    public static final ScaleXYFactory INSTANCE = new ScaleXYFactory();

    @Override
    public ScaleXY parse(JsonReader reader, float scale) throws JsonException {
        // When peek returns 1, the two numbers sit inside an array, which is opened here and
        // closed after reading.
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float sx = (float) reader.nextDouble();
        float sy = (float) reader.nextDouble();
        // Anything after the first two numbers, such as a z component, is read past and dropped.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // For example, [150, 50] at scale 1 gives 1.5 by 0.5, and at scale 2 gives 3 by 1.
        return new ScaleXY(sx / 100f * scale, sy / 100f * scale);
    }
}
