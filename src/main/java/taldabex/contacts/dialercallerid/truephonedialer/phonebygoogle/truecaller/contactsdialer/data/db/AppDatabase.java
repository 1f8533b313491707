/*
 * Room database contract that exposes three DAOs. itemDao and callLogQueryDao are aliases that
 * return whatever callLogDao and contactDao return, and AppDatabase_Impl creates those once and
 * caches them.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.data.db;

import app.calllog.BlockAddressDao;
import app.calllog.CallLogQueryDao;
import app.calllog.ItemDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract BlockAddressDao blockAddressDao();

    public abstract ItemDao callLogDao();

    public abstract CallLogQueryDao contactDao();

    public ItemDao itemDao() {
        return callLogDao();
    }

    public CallLogQueryDao callLogQueryDao() {
        return contactDao();
    }
}
