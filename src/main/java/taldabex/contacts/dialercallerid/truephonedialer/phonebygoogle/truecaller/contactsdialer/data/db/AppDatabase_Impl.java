/*
 * Room implementation of the app database. It builds the SQLite open helper, whose delegate
 * creates, drops and validates the Contacts, CallLogs and BlockAddresses tables for schema version
 * 2, and it hands out one lazily created DAO per type. Room calls createOpenHelper and
 * createInvalidationTracker while initializing the database. onOpen then stores the opened
 * connection and starts the tracker before any callback sees it. The DAO getters may be called
 * from any thread and share this instance's monitor for lazy creation. clearAllTables empties all
 * three tables and must not run on the main thread.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.data.db;

import android.content.Context;

import app.calllog.BlockAddressDao;
import app.calllog.BlockAddressDaoImpl;
import app.calllog.CallLogDaoImpl;
import app.calllog.CallLogQueryDao;
import app.calllog.ContactDaoImpl;
import app.calllog.ItemDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Lazily created DAO instances. They are volatile so that the unsynchronized first check in
     * each getter sees a fully built object once another thread has assigned it.
     */
    public volatile ContactDaoImpl contactDao;
    public volatile CallLogDaoImpl callLogDao;
    public volatile BlockAddressDaoImpl blockAddressDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built for schema version 2. The first string after it is the identity
        // hash that Room checks against the value stored in room_master_table when opening.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                SupportSQLiteDatabase statement = database;
                statement.execSQL("DROP TABLE IF EXISTS `Contacts`");
                statement.execSQL("DROP TABLE IF EXISTS `CallLogs`");
                statement.execSQL("DROP TABLE IF EXISTS `BlockAddresses`");
                // Each registered callback is only passed to requireNonNull here, so a null entry
                // throws NullPointerException and no callback method is invoked.
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The database is stored, the tracker set up, and only then is each callback
                // given the database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // onOpen is the one delegate hook that calls into the callbacks, and it
                        // does so after the tracker is ready.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                SupportSQLiteDatabase statement = db;
                // These CREATE statements must match the columns onValidateSchema checks, including
                // nullability. In CallLogs only lookupKey, display, numberType, numberLabel and
                // location may be null.
                statement.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`id` INTEGER NOT NULL, `lookupKey` TEXT NOT NULL, `display` TEXT NOT NULL, `photo` TEXT NOT NULL, `phones` TEXT NOT NULL, `starred` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `numberCallLog` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                statement.execSQL("CREATE TABLE IF NOT EXISTS `CallLogs` (`id` INTEGER NOT NULL, `lookupKey` TEXT, `display` TEXT, `photo` TEXT NOT NULL, `numberAddress` TEXT NOT NULL, `numberType` INTEGER, `numberLabel` TEXT, `type` INTEGER NOT NULL, `location` TEXT, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite assign BlockAddresses ids that are never reused after
                // rows are deleted.
                statement.execSQL("CREATE TABLE IF NOT EXISTS `BlockAddresses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numberAddress` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL)");
                // room_master_table records the identity hash. The inserted literal is the same
                // string passed to RoomOpenHelper, and both must change together whenever the
                // schema changes.
                statement.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                statement.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07cb23965c649ec549f0e0650ff5623c')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Before migrations run, Room's FTS sync triggers are removed through DBUtil.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> contactColumns = new HashMap<>(9);
                // Column arguments are name, type affinity, not-null flag, primary key position
                // and default value. id is key column 1 and every other column here has 0, and a
                // true flag must match a NOT NULL in createAllTables.
                contactColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                contactColumns.put("lookupKey", new TableInfo.Column("lookupKey", "TEXT", true, 0, null, 1));
                contactColumns.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, 1));
                contactColumns.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
                contactColumns.put("phones", new TableInfo.Column("phones", "TEXT", true, 0, null, 1));
                contactColumns.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, 1));
                contactColumns.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
                contactColumns.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
                contactColumns.put("numberCallLog", new TableInfo.Column("numberCallLog", "INTEGER", true, 0, null, 1));
                // No foreign keys or indices are expected on this table.
                HashSet<TableInfo.ForeignKey> contactForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> contactIndices = new HashSet<>(0);
                TableInfo contactExpected = new TableInfo("Contacts", contactColumns, contactForeignKeys, contactIndices);
                TableInfo contactFound = TableInfo.read(db, "Contacts");
                if (!contactExpected.equals(contactFound)) {
                    // The failure message names the table and its entity class and prints the
                    // expected and found layouts; this is the text that appears when Room rejects
                    // the schema.
                    return new RoomOpenHelper.ValidationResult(false, "Contacts(taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.domain.model.contact.Contact).\n Expected:\n" + contactExpected + "\n Found:\n" + contactFound);
                }
                HashMap<String, TableInfo.Column> callLogColumns = new HashMap<>(13);
                callLogColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Here lookupKey is nullable (false), while the Contacts column of the same name
                // is NOT NULL, so a call log row may have no lookup key.
                callLogColumns.put("lookupKey", new TableInfo.Column("lookupKey", "TEXT", false, 0, null, 1));
                callLogColumns.put("display", new TableInfo.Column("display", "TEXT", false, 0, null, 1));
                callLogColumns.put("photo", new TableInfo.Column("photo", "TEXT", true, 0, null, 1));
                callLogColumns.put("numberAddress", new TableInfo.Column("numberAddress", "TEXT", true, 0, null, 1));
                callLogColumns.put("numberType", new TableInfo.Column("numberType", "INTEGER", false, 0, null, 1));
                callLogColumns.put("numberLabel", new TableInfo.Column("numberLabel", "TEXT", false, 0, null, 1));
                callLogColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                callLogColumns.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
                callLogColumns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                callLogColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                callLogColumns.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, 1));
                callLogColumns.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> callLogForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> callLogIndices = new HashSet<>(0);
                TableInfo callLogExpected = new TableInfo("CallLogs", callLogColumns, callLogForeignKeys, callLogIndices);
                TableInfo callLogFound = TableInfo.read(db, "CallLogs");
                if (!callLogExpected.equals(callLogFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "CallLogs(taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.domain.model.calllog.CallLog).\n Expected:\n" + callLogExpected + "\n Found:\n" + callLogFound);
                }

                HashMap<String, TableInfo.Column> blockAddressColumns = new HashMap<>(3);
                blockAddressColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                blockAddressColumns.put("numberAddress", new TableInfo.Column("numberAddress", "TEXT", true, 0, null, 1));
                blockAddressColumns.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> blockAddressForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> blockAddressIndices = new HashSet<>(0);
                TableInfo blockAddressExpected = new TableInfo("BlockAddresses", blockAddressColumns, blockAddressForeignKeys, blockAddressIndices);
                TableInfo blockAddressFound = TableInfo.read(db, "BlockAddresses");
                if (!blockAddressExpected.equals(blockAddressFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "BlockAddresses(taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.domain.model.block.BlockAddress).\n Expected:\n" + blockAddressExpected + "\n Found:\n" + blockAddressFound);
                }
                // Reached only when all three tables match; the null message means there is no
                // error.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "07cb23965c649ec549f0e0650ff5623c", "141ad8bc26dbd7dab84ee9d626f07ece");
        Context context = config.context;
        String name = config.name;
        // The context is checked before the open helper configuration is built, because the
        // configuration needs it.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration openConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        // The helper comes from the factory chosen in the configuration, so this class does not
        // fix the SQLite implementation.
        return config.sqliteOpenHelperFactory.create(openConfig);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list, meaning none of them needs a type converter.
        HashMap map = new HashMap();
        map.put(CallLogQueryDao.class, Collections.emptyList());
        map.put(ItemDao.class, Collections.emptyList());
        map.put(BlockAddressDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTablesMap = new HashMap<>(0);
        // Observers are notified about changes to these three tables; there are no shadow tables
        // or views to map.
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "Contacts", "CallLogs", "BlockAddresses");
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, and getRequiredAutoMigrationSpecs below likewise
        // returns an empty set.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the deletes and the VACUUM below can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction, so either every table is emptied or, if one
            // delete fails, none is.
            beginTransaction();
            db.execSQL("DELETE FROM `Contacts`");
            db.execSQL("DELETE FROM `CallLogs`");
            db.execSQL("DELETE FROM `BlockAddresses`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even after a failure and rolls back unless
            // setTransactionSuccessful was reached; the full WAL checkpoint then writes the
            // committed changes into the main database file.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final BlockAddressDao blockAddressDao() {
        // Double-checked locking: the fast path returns without taking the lock, and the second
        // check inside synchronized makes sure two racing threads create only one instance.
        if (this.blockAddressDao != null) {
            return this.blockAddressDao;
        }
        synchronized (this) {
            if (this.blockAddressDao == null) {
                blockAddressDao = new BlockAddressDaoImpl(this);
            }
            return this.blockAddressDao;
        }
    }

    @Override
    public final ItemDao callLogDao() {
        if (this.callLogDao != null) {
            return this.callLogDao;
        }
        synchronized (this) {
            if (this.callLogDao == null) {
                callLogDao = new CallLogDaoImpl(this);
            }
            return this.callLogDao;
        }
    }

    @Override
    public final CallLogQueryDao contactDao() {
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                contactDao = new ContactDaoImpl(this);
            }
            return this.contactDao;
        }
    }
}
