/*
 * Tests two view extension helpers: an adapter observer that smooth-scrolls a RecyclerView back to
 * its first row when the whole data set changes, and tint setters for image and background. A
 * recording layout manager captures the smooth scroller instead of running it, and a small
 * reflective probe reads the scroller's snap preference, which LinearSmoothScroller keeps
 * protected.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.animation2.ViewExtensionsKt;

@RunWith(RobolectricTestRunner.class)
public class ScrollToTopTest {

    /**
     * Overrides startSmoothScroll to keep each scroller instead of animating, so the test can
     * inspect what the observer asked for.
     */
    static final class Recorder extends LinearLayoutManager {
        final List<RecyclerView.SmoothScroller> started = new ArrayList<>();

        Recorder(Context context) {
            super(context);
        }

        @Override
        public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
            started.add(smoothScroller);
        }
    }

    static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * A mutable count lets the test grow the data before announcing a change.
         */
        int count = 3;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, so an empty anonymous subclass is needed; the view's content
            // never matters.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    @Test
    public void newDataScrollsSmoothlyToTheFirstRowSnappingItToTheTop() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        Adapter adapter = new Adapter();
        list.setAdapter(adapter);
        // Registers the scroll-on-change observer for this adapter and list.
        ViewExtensionsKt.scrollToTopOnInsert(adapter, list);

        // without a layout manager a change does nothing
        adapter.notifyDataSetChanged();

        Recorder layout = new Recorder(context);
        list.setLayoutManager(layout);
        adapter.count = 10;
        // With a layout manager attached, a full data change starts one smooth scroll to position
        // 0.
        adapter.notifyDataSetChanged();
        // range changes do not scroll
        adapter.notifyItemInserted(9);

        // Exactly one scroller: neither the change made before the layout manager was set nor the
        // later insert added one.
        assertEquals(1, layout.started.size());
        RecyclerView.SmoothScroller scroller = layout.started.get(0);
        assertEquals(0, scroller.getTargetPosition());
        assertTrue(scroller instanceof LinearSmoothScroller);
        // SNAP_TO_START aligns the target row with the top edge rather than the nearest edge.
        assertEquals(LinearSmoothScroller.SNAP_TO_START, new SnapProbe(scroller).snap());
    }

    @Test
    public void tintsColourImagesAndBackgroundsInEveryState() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView icon = new ImageView(context);
        ViewExtensionsKt.setImageTint(icon, 0xFF43A047);
        ViewExtensionsKt.setBackgroundTint(icon, 0xFFE53935);

        assertEquals(0xFF43A047, icon.getImageTintList().getDefaultColor());
        // The tint is a single-colour state list, so the pressed state gets the same colour as the
        // default.
        assertEquals(0xFF43A047, icon.getImageTintList().getColorForState(new int[] {android.R.attr.state_pressed}, 0));
        assertEquals(0xFFE53935, icon.getBackgroundTintList().getDefaultColor());
    }

    // reads the protected snap preference of the scroller the observer built
    static final class SnapProbe {
        final RecyclerView.SmoothScroller scroller;

        SnapProbe(RecyclerView.SmoothScroller scroller) {
            this.scroller = scroller;
        }

        int snap() {
            try {
                // getVerticalSnapPreference is protected, so it is reached through reflection with
                // setAccessible, and any reflective failure becomes a test failure.
                java.lang.reflect.Method m = LinearSmoothScroller.class.getDeclaredMethod("getVerticalSnapPreference");
                m.setAccessible(true);
                return (Integer) m.invoke(scroller);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }
}
