/*
 * Finds the shimmer placeholder and the native ad widget inside a holder view and wraps them as a
 * view binding. bind is the only place that looks views up, and it fails at once when either view
 * is missing.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.common.ads.admob.NativeAdsMod;

/**
 * The native ad holder (layout_native_holder): a shimmer placeholder and the ad widget.
 */
public final class NativeViewBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final ShimmerBinding holderLoading;
    @NonNull public final NativeAdsMod nativeAdsMod;

    public NativeViewBinding(@NonNull View root, @NonNull ShimmerBinding holderLoading, @NonNull NativeAdsMod nativeAdsMod) {
        this.root = root;
        this.holderLoading = holderLoading;
        this.nativeAdsMod = nativeAdsMod;
    }

    @NonNull
    public static NativeViewBinding bind(@NonNull View root) {
        // id is reassigned before each lookup so that, on failure, it names the view that was not
        // found.
        int id = R.id.holderLoading;
        ShimmerFrameLayout holderLoading = root.findViewById(id);
        if (holderLoading != null) {
            id = R.id.nativeAdsMod;
            NativeAdsMod nativeAdsMod = root.findViewById(id);
            if (nativeAdsMod != null) {
                // The shimmer layout is wrapped in its own ShimmerBinding rather than stored
                // directly.
                return new NativeViewBinding(root, new ShimmerBinding(holderLoading), nativeAdsMod);
            }
        }
        // Reached when either lookup returns null. For example, if holderLoading exists but
        // nativeAdsMod does not, id is R.id.nativeAdsMod and the message gives that resource's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
