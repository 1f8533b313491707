/*
 * Context-ready listener that casts the owner's generated component to PermissionInjector and
 * injects the owning activity at most once.
 */
package permission.inject;

import androidx.activity.contextaware.OnContextAvailableListener;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.permission.PermissionActivity;

public final class PermissionInjectCallback
    implements OnContextAvailableListener {
    public final HiltPermissionActivity owner;

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltPermissionActivity activity = owner;
        // The flag is set before injecting, so a repeated context callback does nothing; the owner
        // must be a PermissionActivity or the cast below throws.
        if(!activity.injected) {
            activity.injected = true;
            ((PermissionInjector)activity.generatedComponent()).injectActivity(((PermissionActivity)activity));
        }
    }

    public PermissionInjectCallback(HiltPermissionActivity owner) {
        this.owner = owner;
    }
}
