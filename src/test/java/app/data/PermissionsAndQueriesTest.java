/*
 * Checks PermissionChecker against permissions granted through Robolectric, and ContactsQuery
 * against fake contacts and call-log providers. setUp seeds Alice with two numbers, Bob with one,
 * and five calls numbered 555-0101 to 555-0105 whose dates rise by 1000 per call. Each query is
 * expected to return null while permissions are missing and a cursor over the fakes once they are
 * granted.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowRoleManager;

import app.telephony.ContactsQuery;
import app.telephony.PermissionChecker;
import testing.FakeCallLogProvider;
import testing.FakeContactsProvider;

@RunWith(RobolectricTestRunner.class)
public class PermissionsAndQueriesTest {
    private Application app;
    private PermissionChecker permissions;
    private ContactsQuery query;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        permissions = new PermissionChecker(app);
        query = new ContactsQuery(permissions, app);
        FakeContactsProvider.install();
        FakeCallLogProvider.install();
        FakeContactsProvider.addContact(1, "Alice", false, "555-0101", "555-0102");
        FakeContactsProvider.addContact(2, "Bob", true, "555-0201");
        for (int i = 1; i <= 5; i++) {
            // Call i gets number 555-010i and date 1000 times i, so call 5 is the newest.
            FakeCallLogProvider.addCall(i, "555-010" + i, null, 1, 1000L * i, 10);
        }
    }

    @Test
    public void permissionChecksNeedReadAndWrite() {
        // Contacts access needs both READ_CONTACTS and WRITE_CONTACTS; granting read alone still
        // gives false.
        assertFalse(permissions.hasContactsPermission());
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");
        assertFalse(permissions.hasContactsPermission());
        shadowOf(app).grantPermissions("android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG");
        assertTrue(permissions.hasContactsPermission());
        assertTrue(permissions.hasCallLogPermission());
        // CALL_PHONE is apart from the contacts and call-log grants, so it stays false until it is
        // granted itself.
        assertFalse(permissions.hasCallPhonePermission());
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        assertTrue(permissions.hasCallPhonePermission());
    }

    @Test
    public void defaultDialerFollowsTheRole() {
        assertFalse(permissions.isDefaultDialer());
        ((ShadowRoleManager) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(RoleManager.class))).addHeldRole(RoleManager.ROLE_DIALER);
        assertTrue(permissions.isDefaultDialer());
    }

    @Test
    public void queriesAreNullWithoutPermission() {
        // No permission is granted in this test, so every query gives null, not an empty cursor.
        assertNull(query.queryContacts());
        assertNull(query.queryPhoneNumbers(1));
        assertNull(query.queryCallLog(3));
        assertNull(query.queryContactByAddress("555-0101"));
    }

    @Test
    public void queriesReadTheProviders() {
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG");
        // try-with-resources closes each cursor after its checks.
        try (Cursor contacts = query.queryContacts()) {
            assertEquals(2, contacts.getCount());
        }
        try (Cursor numbers = query.queryPhoneNumbers(1)) {
            assertEquals(2, numbers.getCount());
            numbers.moveToFirst();
            // Column 2 of the phone-number cursor holds the number.
            assertEquals("555-0101", numbers.getString(2));
        }
        try (Cursor calls = query.queryCallLog(3)) {
            // A limit of 3 returns three of the five calls. The first is 555-0105, the newest,
            // read from column 5.
            assertEquals(3, calls.getCount());
            calls.moveToFirst();
            assertEquals("555-0105", calls.getString(5));
        }
        try (Cursor byNumber = query.queryContactByAddress("555-0201")) {
            assertTrue(byNumber.moveToFirst());
            assertEquals("Bob", byNumber.getString(2));
        }
    }
}
