/*
 * Parses animatable point values from Lottie-style JSON. parseAnimatablePath reads an object whose
 * "k" entry goes to parseShapeGroup and whose "x" and "y" entries are parsed as separate keyframe
 * lists; a "k" result takes precedence, otherwise the split x and y values are wrapped in a
 * StaticPathValue. parseShapeGroup accepts either an array of keyframes or a single value.
 */
package s4;

import android.graphics.PointF;

import app.helpers.AnimatableValueParser;

import java.util.ArrayList;

import app.proto.JsonException;

import app.proto.JsonReader;

import i4.LottieComposition;

import o4.AnimatableListValue;

import o4.AnimatablePathValue;

import o4.StaticPathValue;

import r4.ShapeGroup;

import l4.ShapeContent;

import u4.PathFactory;

import u6.Interpolators;

import app.animation.Keyframe;

public final class ShapeParser {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("k", "x", "y");

    public static AnimatablePathValue<PointF, PointF> parseAnimatablePath(JsonReader reader, LottieComposition composition)
            throws JsonException {
        AnimatableListValue xValue = null;
        AnimatableListValue yValue = null;
        ShapeGroup staticPathParser = null;
        boolean hasExpression = false;

        reader.beginObject();
        while (reader.peek() != 4) {
            switch (reader.selectName(KEYS)) {
                case 0:
                    staticPathParser = parseShapeGroup(reader, composition);
                    break;
                case 1:
                    // An x or y value with peek code 6 is skipped instead of parsed and only marks
                    // that an expression was seen, leaving that axis null.
                    if (reader.peek() == 6) {
                        hasExpression = true;
                        reader.skipValue();
                    } else {
                        xValue = AnimatableValueParser.parseKeyframes(reader, composition, true);
                    }
                    break;
                case 2:
                    if (reader.peek() == 6) {
                        hasExpression = true;
                        reader.skipValue();
                    } else {
                        yValue = AnimatableValueParser.parseKeyframes(reader, composition, true);
                    }
                    break;
                default:
                    // Unknown keys have both name and value skipped so the reader stays positioned
                    // at the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Added once, however many axes were skipped.
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // When "k" was present its result is returned and any parsed x or y values are discarded;
        // e.g. an object with both "k" and "x" yields only the "k" value.
        if (staticPathParser != null) {
            return staticPathParser;
        }

        // Either axis may be null here if its key was absent or held an expression.
        return new StaticPathValue(xValue, yValue);
    }

    public static ShapeGroup parseShapeGroup(JsonReader reader, LottieComposition composition)
            throws JsonException {
        ArrayList keys = new ArrayList<>();

        // Peek code 1 selects the array form; any other value is read by PathValueParser and
        // wrapped in a single Keyframe.
        if (reader.peek() == 1) {
            reader.beginArray();
            while (reader.hasNext()) {
                // Whether this element's peek code equals 3 is passed to parseKeyframe as a flag.
                boolean isPathKey = reader.peek() == 3;
                Keyframe keyframeTemp =
                        KeyframeParser.parseKeyframe(
                                reader,
                                composition,
                                PathFactory.get(),
                                Interpolators.DEFAULT,
                                isPathKey,
                                false);
                keys.add(new ShapeContent(composition, keyframeTemp));
            }
            reader.endArray();
            ListUtils.reverse(keys);
        } else {
            keys.add(new Keyframe(PathValueParser.parse(reader, PathFactory.get())));
        }
        return new ShapeGroup(keys);
    }
}
