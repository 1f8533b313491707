/*
 * A JUnit rule for the main-screen and search tests. Its before() points RxJava's computation
 * scheduler at the shared virtual clock `time` and runs io and main-thread work inline. It then
 * fills the fake contacts and call-log providers and grants every permission and the dialer role,
 * and after() removes those hooks again. Because debounced or delayed work queues on `time`, it
 * runs only when a test calls advance(), which moves the clock and then drains the main looper.
 * The static helpers drive views: tap sends a touch, dial presses keypad keys, and rows lays out a
 * list and reads each bound row.
 */
package mainsearch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CallLog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.rules.ExternalResource;
import testing.FakeCallLogProvider;
import testing.FakeContactsProvider;
import testing.InstantTasks;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.widget.LsKeypadView;

/**
 * Shared set-up of the main-screen and search tests: the contacts and call-log providers hold
 * Anna (5551234), Bob (7770000) and Carl (two numbers), and the call log an unknown 0550 (the
 * last call), Bob's 7770000 and an unknown 999. Every permission and the dialer role are held
 * unless a test takes them back. Background work runs at once; debounces wait for advance().
 */
public final class MainScreenRule extends ExternalResource {
    /**
     * Work scheduled here never runs on its own; only advanceTimeBy releases it, so timing in
     * these tests is fully under test control.
     */
    public final TestScheduler time = new TestScheduler();
    public Application app;

    @Override
    protected void before() {
        InstantTasks.install(); // first: its trampoline would replace the test clock below
        // The handler ignores the default scheduler it is given and returns `time` for every
        // computation request, so debounce and timer operators wait for advance().
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        // Trampoline runs io and main-thread work on the calling thread at once, so database and
        // provider queries finish before the call that started them returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        FakeContactsProvider.install();
        FakeCallLogProvider.install();
        // The providers are installed first, so these rows go into the fresh fakes each test
        // starts with.
        FakeContactsProvider.addContact(1, "Anna", false, "5551234");
        FakeContactsProvider.addContact(2, "Bob", false, "7770000");
        FakeContactsProvider.addContact(3, "Carl", false, "3210001", "3210002");
        // The fifth arguments 3000, 2000 and 1000 order the calls newest first, which makes 0550
        // the last call.
        FakeCallLogProvider.addCall(11, "0550", null, CallLog.Calls.MISSED_TYPE, 3000L, 0L);
        FakeCallLogProvider.addCall(12, "7770000", "Bob", CallLog.Calls.INCOMING_TYPE, 2000L, 30L);
        FakeCallLogProvider.addCall(13, "999", null, CallLog.Calls.OUTGOING_TYPE, 1000L, 10L);
        // `app` stays null until here, so grantAll must not be called before the rule has run.
        app = RuntimeEnvironment.getApplication();
        // grantAll is public so a test that revokes a permission can restore all of them.
        grantAll();
        // The role is added on the shadow RoleManager, so code that checks for the default-dialer
        // role sees it held.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
    }

    @Override
    protected void after() {
        InstantTasks.uninstall();
        // Resetting the plugins keeps this rule's schedulers from leaking into later tests in the
        // same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    public void grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Lets debounces and animations run out. */
    public void advance() {
        // Two seconds covers any debounce or timer of up to 2 s; a longer delay needs a second
        // call. The idle that follows runs main-looper work those emissions posted.
        time.advanceTimeBy(2, TimeUnit.SECONDS);
        idle();
    }

    public static void idle() {
        // idleFor also runs posted tasks delayed by up to 2 s of looper time, which lets short
        // animations and delayed posts finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A finger tap, for the views with a press-feedback touch listener (the click fires after it). */
    public static void tap(View view) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        long now = SystemClock.uptimeMillis();
        // Both events land on the centre of the view's on-screen rectangle, so the view's own
        // touch listener sees a press and a release in the same place.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        // The up event comes 50 ms after the down, which is a short tap rather than a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0));
        // Idling runs the click that the release posts.
        idle();
    }

    /** Presses the dial-pad keys for the given characters. */
    public static void dial(View root, String keys) {
        ViewGroup pad = root.findViewById(R.id.viewAllKeypad);
        // Characters are pressed in order, so a repeated digit such as "55" clicks its key twice.
        // A character with no matching key is skipped without error.
        for (char key : keys.toCharArray()) {
            for (int i = 0; i < pad.getChildCount(); i++) {
                View child = pad.getChildAt(i);
                // Every LsKeypadView child whose getNumber() equals the character is matched, and
                // the click goes to its inner viewClicks view.
                if (child instanceof LsKeypadView && String.valueOf(key).equals(((LsKeypadView) child).getNumber())) {
                    child.findViewById(R.id.viewClicks).performClick();
                }
            }
        }
    }

    /** The name (contact rows) or number (call-log rows) each bound result row shows. */
    public static List<String> rows(ViewGroup list) {
        // Measuring and laying out at 1080×4000 makes the RecyclerView bind its rows. Only rows
        // that fit in that height are bound and read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row whose viewContact is visible is a contact row and gives its name. Any other
            // row gives the text of textTime, which is how the "99" search reads "999".
            if (row.findViewById(R.id.viewContact).getVisibility() == View.VISIBLE) {
                shown.add(((TextView) row.findViewById(R.id.textDisplay)).getText().toString());
            } else {
                shown.add(((TextView) row.findViewById(R.id.textTime)).getText().toString());
            }
        }
        return shown;
    }
}
