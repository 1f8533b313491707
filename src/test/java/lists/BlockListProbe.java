/*
 * Waits until a number appears in the stored block list. It reads that list through the DAO of a
 * freshly set-up BlockActivity, so tests on other screens can check a block without driving that
 * screen themselves.
 */
package lists;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.calllog.BlockAddressDao;
import app.calllog.BlockedAddress;

import org.robolectric.Robolectric;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.main.MainActivity;

/** Reads the block list through the block manager screen's own DAO. */
final class BlockListProbe {
    private BlockListProbe() {
    }

    /**
     * The first argument is never read, so callers may pass null. Polling goes through
     * Screens.await, so a number that never appears ends in its timeout AssertionError.
     */
    static void awaitBlocked(MainActivity unused, String number) {
        BlockAddressDao dao = Robolectric.buildActivity(BlockActivity.class).setup().get().blockAddressDao;
        Screens.await(() -> {
            for (BlockedAddress address : dao.getAll()) {
                if (address.numberAddress.equals(number)) {
                    return true;
                }
            }
            return false;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
