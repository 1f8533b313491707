/*
 * Checks that the close button on a block manager row deletes that number from both the stored
 * list and the shown list. The test seeds two rows through the activity's own DAO and waits for
 * the adapter to show them. It then lays the list out so row views exist, clicks close on the
 * first row, and checks that the row left over is not the removed one.
 */
package lists;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;

@RunWith(RobolectricTestRunner.class)
public class BlockManagerTest {

    @Test
    public void unblockingRemovesTheNumberFromTheList() {
        ActivityController<BlockActivity> controller = Robolectric.buildActivity(BlockActivity.class).setup();
        BlockActivity activity = controller.get();
        activity.blockAddressDao.insertAll(ListData.blocked(1, "5550101"), ListData.blocked(2, "5550102"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Screens.await(() -> list.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes UNSPECIFIED specs. The layout call that follows gives the list real
        // bounds, so findViewHolderForAdapterPosition returns a holder instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String shown = ((android.widget.TextView) row.findViewById(R.id.textDisplay)).getText().toString();
        row.findViewById(R.id.close).performClick();
        Screens.await(() -> list.getAdapter().getItemCount() == 1);

        assertEquals(1, activity.blockAddressDao.getAll().size());
        assertEquals(false, activity.blockAddressDao.getAll().get(0).numberAddress.equals(shown));
    }
}
