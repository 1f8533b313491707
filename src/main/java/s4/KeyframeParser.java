/*
 * Parses one keyframe from the reader. A static value goes straight through the value parser. An
 * animated object is read field by field and given an interpolator. The caller's value parser and
 * scale apply to both values, while control points always use scale 1.
 */
package s4;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.animation.Keyframe;
import app.proto.JsonException;
import app.proto.JsonReader;
import i4.LottieComposition;

/**
 * Reads one keyframe: an animated one is an object with start frame "t", values "s"/"e", easing
 * control points "o"/"i" and hold flag "h"; a static one is just the value.
 */
public final class KeyframeParser {
    /**
     * Order matters: selectName returns an index into this list, and the switch below matches on
     * that index.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h");

    public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale,
                                                ValueParser<T> valueParser, boolean animated, boolean multiDimensional)
            throws JsonException {
        // Here the reader must sit on the bare value, not on an object.
        if (!animated) {
            return new Keyframe<>(valueParser.parse(reader, scale));
        }
        // Defaults for missing keys: frame 0, null values, no control points and no hold.
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        PointF outControl = null;
        PointF inControl = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    outControl = PathValueParser.parse(reader, 1f);
                    break;
                case 4:
                    inControl = PathValueParser.parse(reader, 1f);
                    break;
                case 5:
                    // Only exactly 1 counts as a hold; any other number leaves it off.
                    hold = reader.nextInt() == 1;
                    break;
                default:
                    // An unknown key has both its name and its value skipped, so parsing continues
                    // past it.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        Interpolator interpolator;
        if (hold) {
            // Making start and end equal keeps the value flat across the whole keyframe.
            endValue = startValue;
            interpolator = new LinearInterpolator();
        } else if (outControl != null && inControl != null) {
            // Each control point's x is clamped to 0 to 1 and its y to minus 100 to 100, so out
            // (1.4, 0.5) becomes (1, 0.5). Both points must be present, and one alone falls back
            // to linear.
            interpolator = PathInterpolatorCompat.create(clamp(outControl.x, 0f, 1f), clamp(outControl.y, -100f, 100f),
                    clamp(inControl.x, 0f, 1f), clamp(inControl.y, -100f, 100f));
        } else {
            interpolator = new LinearInterpolator();
        }
        // The end frame is left null here.
        return new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
