/*
 * An Rx Consumer that turns any emitted click into startActivityForResult on the fragment, so the
 * picker's result comes back to that same fragment under the stored code.
 */
package consumers;

import android.content.Intent;

import app.favorites.FavoritesFragment;

import io.reactivex.functions.Consumer;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.feature.contact.ContactActivity;

/**
 * "Add favourite" on the favourites tab: opens the contact picker for request code 2, whose chosen
 * addresses FavoritesFragment.onActivityResult marks as favourites.
 */
public final class ActionConsumer implements Consumer<Object> {
    public final FavoritesFragment fragment;
    public final int requestCode;

    public ActionConsumer(FavoritesFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void accept(Object click) {
        // requireContext throws if the fragment is no longer attached, so a click delivered after
        // detach fails here instead of opening the picker.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), ContactActivity.class), requestCode);
    }
}
