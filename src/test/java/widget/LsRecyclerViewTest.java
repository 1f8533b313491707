/*
 * Checks under Robolectric how an LsRecyclerView built without attributes lays out. A three-item
 * adapter of fixed-height rows is set and the view is put in a bare activity. It is then measured
 * and laid out by hand at 480 by 800, and its layout manager and children are inspected.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.common.widget.scroll.LsRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LsRecyclerViewTest {

    /** A list whose layout gives no layout manager still lists its items, one under the other. */
    @Test
    public void listsItemsVerticallyWithoutLayoutManager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LsRecyclerView list = new LsRecyclerView(activity, null);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // A fixed 100-pixel height makes each child's top predictable.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(list);
        // Measuring and laying out directly creates the children now. 800 pixels hold all three
        // 100-pixel rows, so all three are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
        assertEquals(3, list.getChildCount());
        assertEquals("item 2", ((TextView) list.getChildAt(2)).getText().toString());
        // Rows stack from the top with no padding, so row 2 starts at 2 * 100 = 200.
        assertEquals(200, list.getChildAt(2).getTop());
    }
}
