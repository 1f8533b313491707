/*
 * Declares permission and default-dialer checks plus request calls; the default methods are
 * aliases over a few abstract ones. The single-permission checks all reduce to
 * hasCallPhonePermission, while the setup checks need both contacts and call-log access.
 */
package app.manager;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/** Permission and role checks (implemented by app.telephony.PermissionChecker). */
public interface RepositoryCache extends managers.PermissionManager {
    boolean canDrawOverlays();

    boolean hasPhoneStatePermission();

    boolean hasContactsPermission();

    boolean hasCallLogPermission();

    boolean hasCallPhonePermission();

    boolean isDefaultDialer();

    void requestCallPermission(Activity activity);

    void requestCallPermissionFromFragment(Fragment fragment);

    void requestContactsPermission(Activity activity);

    void requestCallLogPermission(Activity activity);

    default boolean hasCallPermission() {
        return hasCallPhonePermission();
    }

    default boolean hasPermission() {
        // Despite their names, hasPermission and hasPermissions check only hasCallPhonePermission.
        return hasCallPhonePermission();
    }

    default boolean hasPermissions() {
        return hasCallPhonePermission();
    }

    default void requestPermission(Fragment fragment) {
        requestCallPermissionFromFragment(fragment);
    }

    default void requestPermissions(Fragment fragment) {
        // The requestPermissions overloads are chosen by argument type: a Fragment goes to the
        // fragment request, an Activity to requestCallPermission.
        requestCallPermissionFromFragment(fragment);
    }

    default void requestPermissions(Activity activity) {
        requestCallPermission(activity);
    }

    default boolean hasAllPermissions() {
        // True only when both contacts and call-log permission are held. Phone-state, call-phone,
        // overlay and default-dialer status play no part.
        return hasContactsPermission() && hasCallLogPermission();
    }

    default boolean isSetupComplete() {
        // The same test as hasAllPermissions, so setup counts as complete without the call
        // permission or the default-dialer role.
        return hasAllPermissions();
    }

    default boolean isPermissionGranted() {
        return hasAllPermissions();
    }
}
