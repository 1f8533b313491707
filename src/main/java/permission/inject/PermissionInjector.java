/*
 * Injection entry point that the generated activity component is cast to when filling a
 * PermissionActivity's fields.
 */
package permission.inject;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission.PermissionActivity;

public interface PermissionInjector {
    void injectActivity(PermissionActivity activity);
}
