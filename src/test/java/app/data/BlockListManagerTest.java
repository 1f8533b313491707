/*
 * Checks that BlockListManager matches numbers through ContextHelper, not by exact text, when it
 * adds and removes block entries.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.ContextHelper;
import app.telephony.BlockListManager;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.data.db.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class BlockListManagerTest {

    @Test
    public void blockAddsEachNumberOnceAndUnblockRemovesMatches() {
        Application app = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        BlockListManager manager = new BlockListManager(db.blockAddressDao(), new ContextHelper(app));
        manager.block("555-0101", "555-0102");
        // (555) 0101 is expected to match the stored 555-0101, so no third row is added and the
        // count stays 2.
        manager.block("(555) 0101");
        assertEquals(2, db.blockAddressDao().getAll().size());
        // 5550102 is expected to match and remove 555-0102. 555-0999 matches nothing, so one row
        // is left.
        manager.unblock("5550102", "555-0999");
        assertEquals(1, db.blockAddressDao().getAll().size());
        assertEquals("555-0101", db.blockAddressDao().getAll().get(0).numberAddress);
        db.close();
    }
}
