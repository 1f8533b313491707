/*
 * Tests the work request builder and the constraints model: what a built request carries, how each
 * build renews the builder's id and spec, the check expedited requests apply to their constraints,
 * and how constraint equality covers every setting including content URI triggers.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.work.NetworkType;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.work.Constraints;
import app.work.ContentUriTriggers;
import app.work.OneTimeWorkRequest;
import app.work.WorkRequest;

@RunWith(RobolectricTestRunner.class)
public class WorkPartsTest {

    /**
     * Public and static, with the standard worker constructor, so its class name can be stored in
     * the work spec.
     */
    public static final class SyncWorker extends Worker {
        public SyncWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    @Test
    public void buildingAWorkRequestKeepsItsIdAndTagAndRenewsTheBuilder() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncWorker.class);
        WorkRequest first = builder.addTag("sync").build();
        // Building again from the same builder gives a new id and a new spec, so one builder can
        // produce several independent requests.
        WorkRequest second = builder.build();

        // The worker's class name is added as a tag automatically, alongside any tag the caller
        // added.
        assertTrue(first.tags.contains(SyncWorker.class.getName()));
        assertTrue(first.tags.contains("sync"));
        assertEquals(first.getStringId(), first.workSpec.id);
        assertEquals(SyncWorker.class.getName(), first.workSpec.workerClassName);
        assertNotEquals(first.getStringId(), second.getStringId());
        assertNotSame(first.workSpec, second.workSpec);
        // A builder with no constraints set uses DEFAULT_CONSTRAINTS.
        assertEquals(Constraints.DEFAULT_CONSTRAINTS, first.workSpec.constraints);
    }

    @Test
    public void anExpeditedRequestRejectsDeviceConstraintsButNotNetwork() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncWorker.class);
        builder.workSpec.expedited = true;
        Constraints network = new Constraints();
        network.requiredNetworkType = NetworkType.CONNECTED;
        builder.workSpec.constraints = network;
        // A network requirement alone passes the expedited check, so this build must not throw.
        builder.build();

        // The copy constructor keeps the network requirement, and adding charging is what makes
        // the next build fail.
        Constraints charging = new Constraints(network);
        charging.requiresCharging = true;
        builder.workSpec.constraints = charging;
        try {
            builder.build();
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Expedited jobs only support network and storage constraints", expected.getMessage());
        }
    }

    @Test
    public void constraintsMatchOnEverySettingAndContentTriggers() {
        // Constraints from an empty builder equal default ones, and so must their hash codes.
        Constraints a = new Constraints(new Constraints.Builder());
        Constraints b = new Constraints();
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertFalse(a.hasContentUriTriggers());

        b.requiresBatteryNotLow = true;
        assertNotEquals(a, b);

        Constraints.Builder withTrigger = new Constraints.Builder();
        // Adding a trigger makes hasContentUriTriggers true and counts toward equality.
        withTrigger.contentUriTriggers.triggers.add(new ContentUriTriggers.Trigger(Uri.parse("content://contacts"), true));
        Constraints triggered = new Constraints(withTrigger);
        assertTrue(triggered.hasContentUriTriggers());
        assertNotEquals(a, triggered);
        // Two triggers with the same URI are unequal when their boolean flag differs.
        assertNotEquals(new ContentUriTriggers.Trigger(Uri.parse("content://contacts"), true),
                new ContentUriTriggers.Trigger(Uri.parse("content://contacts"), false));
    }
}
