/*
 * Reads a transform description from JSON into a Transform, then drops components that hold only a
 * default value. parse optionally wraps the reading in beginObject and endObject, dispatches each
 * key by its index in NAMES to ShapeParser or AnimatableValueParser, and afterwards nulls anchor,
 * position, rotation, scale, skew and skew angle when they are static at their defaults. Opacity,
 * start opacity and end opacity are never pruned.
 */
package s4;

import android.graphics.PointF;

import app.helpers.AnimatableValueParser;

import java.util.List;

import app.proto.JsonException;

import app.proto.JsonReader;

import i4.LottieComposition;

import o4.AnimatableIntegerValue;

import o4.AnimatableListValue;

import o4.AnimatablePathValue;

import o4.AnimatableScaleValue;

import o4.StaticPathValue;

import o4.Transform;

import r4.ShapeGroup;

import app.animation.Keyframe;

import app.animation.ScaleXY;

import k6.ScaleXYFactory;

public final class TransformParser {
    /**
     * Indices 0 to 9 of these names are the case labels in parse, so reordering the list changes
     * which parser each key reaches.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final JsonReader.Options KEY_K = JsonReader.Options.of("k");

    public static Transform parse(JsonReader reader, LottieComposition composition) throws JsonException {
        // parse opens and later closes an object itself only when the next token's peek code is 3;
        // otherwise it reads keys from the reader's current position and leaves closing to the
        // caller.
        boolean inTransformObject = reader.peek() == 3;
        if (inTransformObject) {
            reader.beginObject();
        }

        ShapeGroup anchorPoint = null;
        AnimatablePathValue position = null;
        AnimatableScaleValue scale = null;
        AnimatableListValue rotation = null;
        AnimatableIntegerValue opacity = null;
        AnimatableListValue startOpacity = null;
        AnimatableListValue endOpacity = null;
        AnimatableListValue skew = null;
        AnimatableListValue skewAngle = null;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // The anchor is an object whose "k" entry holds the actual anchor data; any
                    // other entries inside it are skipped.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(KEY_K)) {
                            case 0:
                                anchorPoint = ShapeParser.parseShapeGroup(reader, composition);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    position = ShapeParser.parseAnimatablePath(reader, composition);
                    break;
                case 2:
                    scale = new AnimatableScaleValue(AnimatableValueParser.parseScaleKeyframes(reader, composition, ScaleXYFactory.INSTANCE));
                    break;
                // No break: after the warning, "rz" falls through to case 4, so it is parsed
                // exactly like "r" and both end up as rotation.
                case 3:
                    composition.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = AnimatableValueParser.parseKeyframes(reader, composition, false);
                    // Ensures rotation.keyframes is not empty and replaces a first keyframe whose
                    // startValue is null with a newly built one, so the rotation check after the
                    // loop can read element 0.
                    if (((List) rotation.keyframes).isEmpty()) {
                        ((List) rotation.keyframes).add(new Keyframe(composition, 0f, 0f, null, 0f, composition.dpScale));
                    } else if (((Keyframe) ((List) rotation.keyframes).get(0)).startValue == null) {
                        ((List) rotation.keyframes).set(0,
                                new Keyframe<Float>(composition, 0f, 0f, null, 0f, composition.dpScale));
                    }

                    break;
                case 5:
                    opacity = AnimatableValueParser.parseIntegerValue(reader, composition);
                    break;
                case 6:
                    startOpacity = AnimatableValueParser.parseKeyframes(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AnimatableValueParser.parseKeyframes(reader, composition, false);
                    break;
                case 8:
                    skew = AnimatableValueParser.parseKeyframes(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AnimatableValueParser.parseKeyframes(reader, composition, false);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // Mirrors the conditional beginObject above, so the reader ends after the transform object
        // only when parse opened it.
        if (inTransformObject) {
            reader.endObject();
        }

        // A missing anchor, or a static one whose first value is (0,0), ends up null; e.g. a
        // static anchor at (5,0) is kept, and so is any animated anchor.
        if (anchorPoint != null
                && (!anchorPoint.isStatic()
                || !((PointF) ((Keyframe) ((List) anchorPoint.keyframes).get(0)).startValue).equals(0f, 0f))) {
            // Not static or not == 0,0. Keep it.
        } else {
            anchorPoint = null;
        }

        // A StaticPathValue, built from split x and y, is kept whenever it is present because its
        // values are not checked; only a static single-path position at (0,0) is dropped.
        if (position != null
                && (position instanceof StaticPathValue
                || !position.isStatic()
                || !((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0f, 0f))) {
            // Not static or not == 0,0. Keep it.
        } else {
            position = null;
        }

        // A static rotation of exactly 0 is dropped; e.g. a static 45 survives, as does any
        // animated rotation. Reading element 0 here relies on the padding done when rotation was
        // parsed.
        if (rotation != null
                && (!rotation.isStatic()
                || ((Float) ((Keyframe) ((List) rotation.keyframes).get(0)).startValue).floatValue() != 0f)) {
            // Not static or not == 0. Keep it.
        } else {
            rotation = null;
        }

        // Scale is pruned only when static and both factors equal 1; e.g. a static scale of (1, 2)
        // is kept because scaleY is not 1.
        if (scale != null
                && (!scale.isStatic()
                || ((ScaleXY) ((Keyframe) ((List) scale.keyframes).get(0)).startValue).scaleX != 1f
                || ((ScaleXY) ((Keyframe) ((List) scale.keyframes).get(0)).startValue).scaleY != 1f)) {
            // Not static or not == 1,1. Keep it.
        } else {
            scale = null;
        }

        // Skew follows the same rule as rotation and is dropped when static at 0.
        if (skew != null
                && (!skew.isStatic()
                || ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue).floatValue() != 0f)) {
            // Not static or not == 0. Keep it.
        } else {
            skew = null;
        }

        // Skew angle is likewise dropped when static at 0; e.g. a static 30 is kept.
        if (skewAngle != null
                && (!skewAngle.isStatic()
                || ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue() != 0f)) {
            // Not static or not == 0. Keep it.
        } else {
            skewAngle = null;
        }

        // Opacity values pass through unchanged; any argument still null here was either absent
        // from the JSON or pruned as a default.
        return new Transform(anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle);
    }
}
