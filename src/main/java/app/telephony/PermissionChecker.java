/*
 * Answers runtime-permission and default-dialer checks and starts permission requests. Each
 * has-permission check goes through hasPermissions, which grants only when all listed permissions
 * are granted. The request methods ask for the same permission groups with fixed request codes
 * (call 3, or 1 from a fragment; contacts 1; call log 2), and the permission-result callbacks
 * receive these codes back.
 */
package app.telephony;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telecom.TelecomManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;


import app.manager.RepositoryCache;

import s9.t7_2;

public final class PermissionChecker implements RepositoryCache {
    public final Context context;

    public PermissionChecker(Context context) {
        t7_2.l(context, "context");
        this.context = context;
    }

    @Override
    public final boolean canDrawOverlays() {
        return Settings.canDrawOverlays(this.context);
    }

    @Override
    public final boolean hasPhoneStatePermission() {
        return hasPermissions("android.permission.READ_PHONE_STATE");
    }

    @Override
    public final boolean hasContactsPermission() {
        // Both read and write are required, so holding only READ_CONTACTS gives false.
        return hasPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
    }

    @Override
    public final boolean hasCallLogPermission() {
        return hasPermissions("android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG");
    }

    @Override
    public final boolean hasCallPhonePermission() {
        return hasPermissions("android.permission.CALL_PHONE");
    }

    @Override
    public final boolean isDefaultDialer() {
        boolean result = true;

        try {
            // On SDK 29 and up the dialer role decides the answer, and a missing RoleManager
            // counts as not default.
            if (Build.VERSION.SDK_INT >= 29) {
                RoleManager roleManager = context.getSystemService(RoleManager.class);
                if (roleManager == null || !roleManager.isRoleHeld("android.app.role.DIALER")) {
                    result = false;
                }
            } else {
                // Without a TelecomManager the app is treated as the default dialer
                Object telecomService = context.getSystemService("telecom");
                // Anything that is not a TelecomManager is treated the same as a missing service.
                TelecomManager telecom = telecomService instanceof TelecomManager ? (TelecomManager) telecomService : null;
                if (telecom == null) {
                    result = true;
                } else {
                    result = t7_2.e(telecom.getDefaultDialerPackage(), context.getPackageName());
                }
            }
        } catch (Exception e) {
            // Any exception from the system-service calls is printed and reported as not being the
            // default dialer.
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    @Override
    public final void requestCallPermission(Activity activity) {
        t7_2.l(activity, "activity");
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CALL_PHONE"}, 3);
    }

    @Override
    public final void requestCallPermissionFromFragment(Fragment fragment) {
        String[] permissions = new String[]{"android.permission.CALL_PHONE"};

        // Requesting through the fragment delivers the result to the fragment's own
        // permission-result callback.
        fragment.requestPermissions(permissions, 1);
    }

    @Override
    public final void requestContactsPermission(Activity activity) {
        t7_2.l(activity, "activity");
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 1);
    }

    @Override
    public final void requestCallLogPermission(Activity activity) {
        t7_2.l(activity, "activity");
        ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG"}, 2);
    }

    // True only if every given permission is granted
    public final boolean hasPermissions(String... permissions) {
        boolean hasPermissions = true;
        for (String permission : permissions) {
            // 0 is PackageManager.PERMISSION_GRANTED. Example: with READ_CALL_LOG granted and
            // WRITE_CALL_LOG denied, the second check turns the result false. The loop never stops
            // early, and an empty argument list returns true.
            boolean hasPermission = ContextCompat.checkSelfPermission(this.context, permission) == 0;
            hasPermissions &= hasPermission;
        }

        return hasPermissions;
    }
}
