/*
 * Routes the generic injectActivity call to the component's inject method, so callers need only
 * the PermissionInjector type.
 */
package permission.inject;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission.PermissionActivity;

/** The activity component's name for the permission injector; the callback calls injectActivity. */
public interface PermissionActivityInjector extends PermissionInjector {
    void inject(PermissionActivity activity);

    @Override
    default void injectActivity(PermissionActivity activity) {
        inject(activity);
    }
}
