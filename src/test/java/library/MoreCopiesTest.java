/*
 * Covers several independent helpers: a sampled interpolation table, the emoji delegate's filter
 * and transformation handling on a TextView, a listener that copies an animator's colour into a
 * background tint, numbered names for work threads, reflective worker construction, and a fragment
 * violation task. Each test creates its subject with real framework objects under Robolectric and
 * checks the one effect it exists for.
 */
package library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import animation.MultiSegmentInterpolator;
import app.emoji.EmojiTextViewHelper;
import app.emoji.EmojiTransformationMethod;
import app.work.WorkThreadFactory;
import app.work.WorkerFactory;
import fragment.violation.FragmentReuseException;
import fragment.violation.ViolationReporter;
import fragment.violation.ViolationTask;

@RunWith(RobolectricTestRunner.class)
public class MoreCopiesTest {

    @Test
    public void aLookupTableInterpolatesLinearlyBetweenItsSamples() {
        // Five samples split the input into four segments of 0.25; an input of 0.6 lies 0.4 of the
        // way through the third segment, from 0.6 to 0.8, giving 0.6 + 0.4 × 0.2 = 0.68.
        MultiSegmentInterpolator table = new MultiSegmentInterpolator(new float[] {0f, 0.2f, 0.6f, 0.8f, 1f}) { };
        // Inputs outside 0 to 1 clamp to the first and last sample.
        assertEquals(0f, table.getInterpolation(-1f), 0f);
        assertEquals(0.68f, table.getInterpolation(0.6f), 0.0001f);
        assertEquals(1f, table.getInterpolation(2f), 0f);
    }

    @Test
    public void enablingEmojiAddsItsFilterAndWrapperOnceAndDisablingTakesThemOff() {
        Context context = RuntimeEnvironment.getApplication();
        TextView text = new TextView(context);
        InputFilter other = new InputFilter.LengthFilter(5);
        text.setFilters(new InputFilter[] {other});
        EmojiTextViewHelper.TextViewEnabledDelegate delegate = new EmojiTextViewHelper.TextViewEnabledDelegate(text);

        // Enabling twice must not add the filter twice; the existing length filter stays first and
        // the emoji filter is appended after it.
        delegate.setEnabled(true);
        delegate.setEnabled(true);
        assertArrayEquals(new InputFilter[] {other, delegate.emojiFilter}, text.getFilters());
        assertTrue(text.getTransformationMethod() instanceof EmojiTransformationMethod);

        // Disabling removes only the delegate's own filter and clears the emoji transformation.
        delegate.setEnabled(false);
        assertArrayEquals(new InputFilter[] {other}, text.getFilters());
        assertNull(text.getTransformationMethod());

        // a password field keeps its masking
        text.setTransformationMethod(PasswordTransformationMethod.getInstance());
        delegate.setEnabled(true);
        assertSame(PasswordTransformationMethod.getInstance(), text.getTransformationMethod());

        // the text view helper leaves everything alone while EmojiCompat is not set up
        InputFilter[] filters = {other};
        // assertSame shows the very same array comes back, not an equal new one.
        assertSame(filters, new EmojiTextViewHelper(text).delegate.filterInputs(filters));
    }

    @Test
    public void aTintAnimationColoursTheGroupBackgroundAtEachStep() {
        android.widget.FrameLayout group = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        // The animator is moved to its end so its animated value is exactly the end colour, which
        // the listener must set as the group's background tint.
        android.animation.ValueAnimator fade = android.animation.ValueAnimator.ofArgb(0xFFE53935, 0xFF1E6FE8);
        fade.setCurrentFraction(1f);

        new ui.tint.TintAnimatorListener(group).onAnimationUpdate(fade);

        assertEquals(0xFF1E6FE8, group.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void workThreadsAreNumberedUnderTheirPrefix() {
        WorkThreadFactory tasks = new WorkThreadFactory(true);
        WorkThreadFactory plain = new WorkThreadFactory(false);
        // Each factory keeps its own counter starting at 1, and the flag picks between the two
        // name prefixes.
        assertEquals("WM.task-1", tasks.newThread(() -> { }).getName());
        assertEquals("WM.task-2", tasks.newThread(() -> { }).getName());
        assertEquals("androidx.work-1", plain.newThread(() -> { }).getName());
    }

    /**
     * Public and static, with the (Context, WorkerParameters) constructor, so the factory can
     * create it from its class name by reflection.
     */
    public static final class Sync extends androidx.work.Worker {
        public Sync(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    @Test
    public void theDefaultWorkerFactoryBuildsByNameAndGivesNullForBadNames() {
        // An empty anonymous subclass exercises only the inherited fallback path.
        WorkerFactory factory = new WorkerFactory() { };
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), null, null, null);
        Context context = RuntimeEnvironment.getApplication();

        ListenableWorker worker = factory.createWorkerWithDefaultFallback(context, Sync.class.getName(), params);
        assertTrue(worker instanceof Sync);
        // An unknown class name and a class that is not a worker both give null instead of
        // throwing.
        assertNull(factory.createWorkerWithDefaultFallback(context, "no.such.Worker", params));
        assertNull(factory.createWorkerWithDefaultFallback(context, String.class.getName(), params));
    }

    @Test
    public void aViolationTaskOfKindZeroReportsToThePolicyListener() {
        int[] reported = {0};
        // The listener counts its calls so the test can see that the report reached the policy.
        ViolationReporter.Policy policy = new ViolationReporter.Policy(() -> reported[0]++);
        FragmentReuseException violation = new FragmentReuseException(new androidx.fragment.app.Fragment(), "f1");

        // Running a kind 0 task directly calls the policy listener once, on this thread.
        new ViolationTask(policy, violation, 0).run();

        assertEquals(1, reported[0]);
        // The exception message ends with the previous fragment ID passed at construction.
        assertTrue(violation.getMessage().endsWith("with previous ID f1"));
    }
}
