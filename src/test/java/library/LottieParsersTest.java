/*
 * Parses small Lottie JSON fragments with the transform and path parsers and checks what lands in
 * the model: which transform parts are kept, how keyframes and interpolators are built, and which
 * unsupported features add warnings to the composition. The composition spans frames 0 to 60, so
 * keyframe times become fractions of that range, and spatial values are scaled by screen density.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.animation.Keyframe;
import app.animation.ScaleXY;
import app.proto.JsonReader;
import i4.LottieComposition;
import o4.StaticPathValue;
import o4.Transform;
import r4.ShapeGroup;
import s4.ShapeParser;
import s4.TransformParser;

@RunWith(RobolectricTestRunner.class)
public class LottieParsersTest {
    // points and dp values are read at the screen density
    static final float DP = android.content.res.Resources.getSystem().getDisplayMetrics().density;

    @Test
    public void aTransformKeepsOnlyItsNonIdentityParts() throws Exception {
        LottieComposition composition = new LottieComposition(0f, 60f);
        // The fragment holds an origin anchor, a position, a scale in percent, an animated 3D
        // rotation "rz", an opacity and a static rotation; the unknown key "zz" must be skipped
        // without failing the parse.
        JsonReader reader = JsonReader.of("{\"a\":{\"k\":[0,0,0]},\"p\":{\"k\":[10,20,0]},"
                + "\"s\":{\"k\":[50,200,100]},\"rz\":{\"k\":[\n"
                + "{\"t\":0,\"s\":[0],\"e\":[90],\"o\":{\"x\":[0.3],\"y\":[0]},\"i\":{\"x\":[0.7],\"y\":[1]}},{\"t\":30,\"s\":[90]}]},"
                + "\"o\":{\"k\":80},\"r\":{\"k\":0},\"zz\":1}");

        Transform transform = TransformParser.parse(reader, composition);

        // the anchor at (0,0) is dropped, the 3D rotation warns but still parses
        assertNull(transform.anchorPoint);
        assertEquals(Collections.singletonList("Lottie doesn't support 3D layers."), composition.warnings);
        PointF position = (PointF) ((Keyframe) transform.position.getKeyframes().get(0)).startValue;
        // Position is multiplied by density; scale and opacity are not.
        assertEquals(new PointF(10f * DP, 20f * DP), position);
        ScaleXY scale = (ScaleXY) ((Keyframe) transform.scale.keyframes.get(0)).startValue;
        // Scale is stored as a fraction of its percentage, so 50 and 200 become 0.5 and 2.0, and
        // the third component is ignored.
        assertEquals("0.5x2.0", scale.toString());
        // Opacity stays an integer percentage with no scaling.
        assertEquals(80, ((Keyframe) transform.opacity.keyframes.get(0)).startValue);
        // "r" after "rz" wins: a static 0 rotation, which is dropped
        assertNull(transform.rotation);
    }

    @Test
    public void animatedRotationRunsBetweenItsKeyframes() throws Exception {
        LottieComposition composition = new LottieComposition(0f, 60f);
        Transform transform = TransformParser.parse(JsonReader.of("{\"r\":{\"k\":["
                + "{\"t\":0,\"s\":[0],\"o\":{\"x\":[0.3],\"y\":[0]},\"i\":{\"x\":[0.7],\"y\":[1]}},{\"t\":30,\"s\":[90]}]}}"), composition);

        // Two JSON keyframes give one model keyframe, because the second only supplies the end
        // value and end frame of the first.
        assertEquals(1, transform.rotation.keyframes.size());
        Keyframe<Float> turn = transform.rotation.keyframes.get(0);
        assertEquals(0f, turn.startValue, 0f);
        assertEquals(90f, turn.endValue, 0f);
        assertEquals(30f, turn.endFrame, 0f);
        // End progress is the end frame over the 0 to 60 span: 30 / 60 = 0.5.
        assertEquals(0.5f, turn.getEndProgress(), 0.0001f);
        // The out and in tangents on the first keyframe build its easing interpolator.
        assertNotNull(turn.interpolator);
    }

    @Test
    public void aPathReadsKeyframesSplitAxesAndWarnsOnExpressions() throws Exception {
        LottieComposition composition = new LottieComposition(0f, 60f);
        ShapeGroup moving = (ShapeGroup) ShapeParser.parseAnimatablePath(JsonReader.of("{\"k\":["
                + "{\"t\":0,\"s\":[0,0]},{\"t\":10,\"s\":[5,5],\"h\":1},{\"t\":20,\"s\":[9,9]}],\"nm\":\"x\"}"), composition);
        // Three JSON keyframes give two, and the hold flag on the second makes its end value equal
        // its start value.
        assertEquals(2, moving.keyframes.size());
        // The first keyframe ends where the next begins, at (5, 5) scaled by density.
        assertEquals(new PointF(5f * DP, 5f * DP), moving.keyframes.get(0).endValue);
        assertEquals(moving.keyframes.get(1).startValue, moving.keyframes.get(1).endValue);

        StaticPathValue split = (StaticPathValue) ShapeParser.parseAnimatablePath(
                JsonReader.of("{\"x\":{\"k\":3},\"y\":\"wiggle()\"}"), composition);
        assertEquals(3f * DP, split.x.keyframes.get(0).startValue, 0f);
        assertNull(split.y);
        assertEquals(Collections.singletonList("Lottie doesn't support expressions."), composition.warnings);
        // A plain number for x gives a single static keyframe.
        assertTrue(split.x.isStatic());
    }
}
