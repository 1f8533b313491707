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

import app.callback.g0_2;
import app.callback.h0_2;
import app.callback.j_2;
import app.callback.q;

import t1.c_2;
import t1.d_2;

/**
 * The DAO fields are volatile so the unlocked first read in the accessors sees a fully built
 * instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile ContactDaoImpl contactDao;
    public volatile CallLogDaoImpl callLogDao;
    public volatile BlockAddressDaoImpl blockAddressDao;

    @Override
    public final v1.c_2 e(j_2 config) {
        h0_2 openHelper = new h0_2(config, new h0_2.a_2(2) {

            @Override
            public final void b(v1.b_2 database) {
                w1.a_2 statement = (w1.a_2) database;
                // Drops all three tables. The registered callbacks are only null-checked here, not
                // invoked.
                statement.H("DROP TABLE IF EXISTS `Contacts`");
                statement.H("DROP TABLE IF EXISTS `CallLogs`");
                statement.H("DROP TABLE IF EXISTS `BlockAddresses`");
                List<g0_2.b_2> callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void c() {
                List<g0_2.b_2> callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.g.get(i));
                    }
                }
            }

            @Override
            public final void d(v1.b_2 db) {
                // The database is stored before l(db) runs, and only then is each callback in g
                // given the database.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.l(db);
                List<g0_2.b_2> callbacks = AppDatabase_Impl.this.g;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void a(v1.b_2 db) {
                w1.a_2 statement = (w1.a_2) db;
                // These CREATE statements must match the columns checked in g, including
                // nullability. In CallLogs only lookupKey, display, numberType, numberLabel and
                // location may be null.
                statement.H("CREATE TABLE IF NOT EXISTS `Contacts` (`id` INTEGER NOT NULL, `lookupKey` TEXT NOT NULL, `display` TEXT NOT NULL, `photo` TEXT NOT NULL, `phones` TEXT NOT NULL, `starred` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `numberCallLog` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                statement.H("CREATE TABLE IF NOT EXISTS `CallLogs` (`id` INTEGER NOT NULL, `lookupKey` TEXT, `display` TEXT, `photo` TEXT NOT NULL, `numberAddress` TEXT NOT NULL, `numberType` INTEGER, `numberLabel` TEXT, `type` INTEGER NOT NULL, `location` TEXT, `date` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                statement.H("CREATE TABLE IF NOT EXISTS `BlockAddresses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numberAddress` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL)");
                statement.H("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must stay equal to the first hash string passed with the
                // helper; change both together.
                statement.H("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '07cb23965c649ec549f0e0650ff5623c')");
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(v1.b_2 db) {
                c_2.a(db);
            }

            @Override
            public final h0_2.b_2 g(v1.b_2 db) {
                // Describes the expected Contacts columns. The boolean marks NOT NULL, and the 1
                // on id matches its PRIMARY KEY while every other column has 0.
                HashMap<String, d_2.a_2> contactColumns = new HashMap<>(9);
                contactColumns.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                contactColumns.put("lookupKey", new d_2.a_2("lookupKey", "TEXT", true, 0, null, 1));
                contactColumns.put("display", new d_2.a_2("display", "TEXT", true, 0, null, 1));
                contactColumns.put("photo", new d_2.a_2("photo", "TEXT", true, 0, null, 1));
                contactColumns.put("phones", new d_2.a_2("phones", "TEXT", true, 0, null, 1));
                contactColumns.put("starred", new d_2.a_2("starred", "INTEGER", true, 0, null, 1));
                contactColumns.put("blocked", new d_2.a_2("blocked", "INTEGER", true, 0, null, 1));
                contactColumns.put("lastUpdated", new d_2.a_2("lastUpdated", "INTEGER", true, 0, null, 1));
                contactColumns.put("numberCallLog", new d_2.a_2("numberCallLog", "INTEGER", true, 0, null, 1));
                HashSet<d_2.b_2> contactForeignKeys = new HashSet<>(0);
                HashSet<d_2.d_3> contactIndices = new HashSet<>(0);
                d_2 contactExpected = new d_2("Contacts", contactColumns, contactForeignKeys, contactIndices);
                d_2 contactFound = d_2.a(db, "Contacts");
                // Returns on the first table that differs, so later tables are not checked. The
                // message includes both the expected and the found schema.
                if (!contactExpected.equals(contactFound)) {
                    return new h0_2.b_2(false, "Contacts(taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.domain.model.contact.Contact).\n Expected:\n" + contactExpected + "\n Found:\n" + contactFound);
                }
                // In CallLogs, the columns flagged false are the ones created without NOT NULL.
                HashMap<String, d_2.a_2> callLogColumns = new HashMap<>(13);
                callLogColumns.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                callLogColumns.put("lookupKey", new d_2.a_2("lookupKey", "TEXT", false, 0, null, 1));
                callLogColumns.put("display", new d_2.a_2("display", "TEXT", false, 0, null, 1));
                callLogColumns.put("photo", new d_2.a_2("photo", "TEXT", true, 0, null, 1));
                callLogColumns.put("numberAddress", new d_2.a_2("numberAddress", "TEXT", true, 0, null, 1));
                callLogColumns.put("numberType", new d_2.a_2("numberType", "INTEGER", false, 0, null, 1));
                callLogColumns.put("numberLabel", new d_2.a_2("numberLabel", "TEXT", false, 0, null, 1));
                callLogColumns.put("type", new d_2.a_2("type", "INTEGER", true, 0, null, 1));
                callLogColumns.put("location", new d_2.a_2("location", "TEXT", false, 0, null, 1));
                callLogColumns.put("date", new d_2.a_2("date", "INTEGER", true, 0, null, 1));
                callLogColumns.put("duration", new d_2.a_2("duration", "INTEGER", true, 0, null, 1));
                callLogColumns.put("starred", new d_2.a_2("starred", "INTEGER", true, 0, null, 1));
                callLogColumns.put("blocked", new d_2.a_2("blocked", "INTEGER", true, 0, null, 1));
                HashSet<d_2.b_2> callLogForeignKeys = new HashSet<>(0);
                HashSet<d_2.d_3> callLogIndices = new HashSet<>(0);
                d_2 callLogExpected = new d_2("CallLogs", callLogColumns, callLogForeignKeys, callLogIndices);
                d_2 callLogFound = d_2.a(db, "CallLogs");
                if (!callLogExpected.equals(callLogFound)) {
                    return new h0_2.b_2(false, "CallLogs(taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.domain.model.calllog.CallLog).\n Expected:\n" + callLogExpected + "\n Found:\n" + callLogFound);
                }

                // id is AUTOINCREMENT in the CREATE statement, yet it is checked here like the
                // other primary keys, as INTEGER not null at position 1.
                HashMap<String, d_2.a_2> blockAddressColumns = new HashMap<>(3);
                blockAddressColumns.put("id", new d_2.a_2("id", "INTEGER", true, 1, null, 1));
                blockAddressColumns.put("numberAddress", new d_2.a_2("numberAddress", "TEXT", true, 0, null, 1));
                blockAddressColumns.put("updatedAt", new d_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
                HashSet<d_2.b_2> blockAddressForeignKeys = new HashSet<>(0);
                HashSet<d_2.d_3> blockAddressIndices = new HashSet<>(0);
                d_2 blockAddressExpected = new d_2("BlockAddresses", blockAddressColumns, blockAddressForeignKeys, blockAddressIndices);
                d_2 blockAddressFound = d_2.a(db, "BlockAddresses");
                if (!blockAddressExpected.equals(blockAddressFound)) {
                    return new h0_2.b_2(false, "BlockAddresses(taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.domain.model.block.BlockAddress).\n Expected:\n" + blockAddressExpected + "\n Found:\n" + blockAddressFound);
                }
                // Reached only when all three tables match exactly, with no foreign keys or
                // indices expected.
                return new h0_2.b_2(true, null);
            }
        }, "07cb23965c649ec549f0e0650ff5623c", "141ad8bc26dbd7dab84ee9d626f07ece");
        Context context = config.b;
        String name = config.c;
        // A null context throws here, before any open configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        v1.c_2.b_2 openConfig = new v1.c_2.b_2(context, name, openHelper, false);
        return config.a.a(openConfig);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        HashMap map = new HashMap();
        map.put(CallLogQueryDao.class, Collections.emptyList());
        map.put(ItemDao.class, Collections.emptyList());
        map.put(BlockAddressDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final q d() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTablesMap = new HashMap<>(0);
        // Only these three tables are tracked; there are no shadow or view tables.
        return new q(this, shadowTablesMap, viewTablesMap, "Contacts", "CallLogs", "BlockAddresses");
    }

    @Override
    public final List f() {
        return Arrays.asList(new s1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends s1.a_2>> g() {
        return new HashSet<>();
    }

    /**
     * Double-checked lazy creation: the fast path skips the lock, and the check repeated under the
     * lock keeps a race from building two instances.
     */
    @Override
    public final BlockAddressDao blockAddressDao() {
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
