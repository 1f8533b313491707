/*
 * Helpers that start the main screen in a known state and drive its lists. main grants the
 * permissions and watches the contact source until its startup sync reports Loaded or Failed. It
 * also lays out the window so the pager builds its tabs, and it returns only after all of that.
 * tab and list then pick out a fragment and a laid-out RecyclerView, tap sends a press and
 * release, and await polls any condition while running the main looper.
 */
package lists;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.repository.ContactSource;
import app.calllog.CallLogState;
import app.dialer.BaseApplication;
import app.dialer.SingletonComponent;
import io.reactivex.disposables.Disposable;

import org.robolectric.Robolectric;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/**
 * Opens the main screen with its tabs once its startup contact sync has ended, and waits for the
 * list screens' background work.
 */
final class Screens {
    private Screens() {
    }

    static MainActivity main() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.READ_PHONE_STATE);
        // onCreate starts a contact sync on an IO thread that clears the Contacts table and refills
        // it from the device (which has none here), so a row inserted before that sync ends is
        // wiped. Its state goes Loading, then Loaded or Failed, then Idle; record the outcome.
        ContactSource contacts = ((SingletonComponent) ((BaseApplication) RuntimeEnvironment.getApplication())
                .generatedComponent()).adLoaderProvider.get();
        // An AtomicBoolean makes a write from whatever thread emits the state visible to await on
        // the test thread.
        AtomicBoolean synced = new AtomicBoolean();
        // Subscribing before the activity is built means an outcome emitted during onCreate still
        // reaches this watcher.
        Disposable watch = contacts.getState().subscribe(state -> {
            if (state instanceof CallLogState.Loaded || state instanceof CallLogState.Failed) {
                synced.set(true);
            }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab pager makes its three fragments when it is laid out.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // Returning only after the outcome is recorded is what lets tests insert rows as soon as
        // main returns.
        await(synced::get);
        // The subscription is dropped so later state changes no longer touch the flag.
        watch.dispose();
        return activity;
    }

    static <F extends Fragment> F tab(MainActivity activity, Class<F> type) {
        // Returns the first fragment of the requested type. The tabs exist only after main has
        // laid out the window; before that, this throws.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static RecyclerView list(Fragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // Exact 1080 by 1920 specs give the list a size, and the layout binds rows.
        // findViewHolderForAdapterPosition then returns holders for visible positions instead of
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** A finger press and release on the view, for the rows that act on touch rather than click. */
    static void tap(View view) {
        // The listener checks the raw point against the view's on-screen bounds, and clicks once
        // its release animation has run.
        android.graphics.Rect bounds = new android.graphics.Rect();
        view.getGlobalVisibleRect(bounds);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        // The release is sent at the same centre point, with an event time 50 ms after the press.
        // The second of idling afterwards lets the release animation run to the click.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bounds.centerX(), bounds.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    static void await(BooleanSupplier done) {
        // Runs at most 1500 rounds. Each round runs 50 ms of main-looper time and sleeps 20 ms of
        // real time so background threads can progress. That comes to about 75 s of looper time
        // and 30 s of wall time before giving up.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so one met during the last round
        // still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
