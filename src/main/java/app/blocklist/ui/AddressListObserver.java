/*
 * Pushes each new list of blocked addresses from an androidx Observer callback into the activity's
 * adapter. onChanged casts the emitted value to a List and hands the adapter a fresh ArrayList
 * built from it.
 */
package app.blocklist.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.blockManager.BlockActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.BindingAdapter;

public final class AddressListObserver implements Observer {

    public final BlockActivity activity;

    public AddressListObserver(BlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object addresses) {
        BlockActivity activity = this.activity;
        List newList = (List) addresses;
        int none = BlockActivity.NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BindingAdapter adapter = activity.blockAddressAdapter;
        if (adapter == null) {
            // Throws when the adapter field is still null, so the observer must not fire before
            // the adapter is assigned; the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("blockAddressAdapter");
            throw null;
        }
        // The adapter gets a new ArrayList rather than the emitted list instance itself.
        adapter.setItems(new ArrayList(newList));
    }
}
