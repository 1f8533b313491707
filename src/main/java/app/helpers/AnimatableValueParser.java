/*
 * Parses one animated property object into a keyframe list. The public entry points differ only in
 * the scale and the per-value parser they pass to parse. parse reads only the "k" member and
 * delegates each keyframe to KeyframeParser.
 */
package app.helpers;

import java.util.ArrayList;
import java.util.List;

import app.animation.Keyframe;
import app.animation.ScaleXY;
import app.proto.JsonException;
import app.proto.JsonReader;
import i4.LottieComposition;
import o4.AnimatableIntegerValue;
import o4.AnimatableListValue;
import s4.KeyframeParser;
import s4.ListUtils;
import s4.PathValueParser;
import s4.ValueParser;
import u4.PathFactory;

/**
 * Reads an animated property {"k": value or [keyframes]} into its keyframe list.
 */
public final class AnimatableValueParser {
    public static final JsonReader.Options KEY_K = JsonReader.Options.of("k");

    public static AnimatableListValue parseKeyframes(JsonReader reader, LottieComposition composition, boolean isDp)
            throws JsonException {
        // When isDp is false the scale is 1, so 12.5 reads as 12.5; when it is true, each number
        // is multiplied by PathFactory.get().
        return new AnimatableListValue(parse(reader, composition, isDp ? PathFactory.get() : 1f, (in, scale) -> PathValueParser.number(in) * scale));
    }

    public static List<Keyframe<ScaleXY>> parseScaleKeyframes(JsonReader reader, LottieComposition composition,
                                                              ValueParser<ScaleXY> valueParser) throws JsonException {
        return parse(reader, composition, 1f, valueParser);
    }

    public static AnimatableIntegerValue parseIntegerValue(JsonReader reader, LottieComposition composition)
            throws JsonException {
        // Rounds after scaling, e.g. 49.6 becomes 50 and 49.4 becomes 49.
        return new AnimatableIntegerValue(parse(reader, composition, 1f,
                (in, scale) -> Math.round(PathValueParser.number(in) * scale)));
    }

    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale,
                                              ValueParser<T> valueParser) throws JsonException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        // Token 6 is a string, which is taken as an expression: it is skipped whole, a warning is
        // recorded, and an empty list is returned.
        if (reader.peek() == 6) {
            composition.addWarning("Lottie doesn't support expressions.");
            reader.skipValue();
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Any member other than "k" is skipped, name and value. A "k" that appears twice
            // appends its keyframes twice, and an object with no "k" yields an empty list.
            if (reader.selectName(KEY_K) != 0) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() == 1) {
                reader.beginArray();
                // Token 7 (a number) first inside the array means the array is itself one static
                // value, such as [100, 50], read as a single keyframe. Otherwise each element is
                // parsed as an animated keyframe.
                if (reader.peek() == 7) {
                    // a static value written as a bare array of numbers
                    keyframes.add(KeyframeParser.parseKeyframe(reader, composition, scale, valueParser, false, false));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeParser.parseKeyframe(reader, composition, scale, valueParser, true, false));
                    }
                }
                reader.endArray();
            } else {
                // A "k" that is not an array, such as a plain number or an object, is read as one
                // static keyframe.
                keyframes.add(KeyframeParser.parseKeyframe(reader, composition, scale, valueParser, false, false));
            }
        }
        reader.endObject();
        ListUtils.reverse(keyframes);
        return keyframes;
    }
}
