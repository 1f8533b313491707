/*
 * Lists contacts in a scrolling list, binding each entry's photo or initial letter, a tint colour
 * and its display name. Consecutive rows are compared to show an alphabet letter only where the
 * letter changes. Taps go through ContactClickListener, which looks up the tapped row's entry and
 * pushes it into the clicks relay for subscribers.
 */
package app.contact;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import app.ui.binding.ContactItemBinding;

import app.ui2.BindingAdapter;
import app.ui2.BindingViewHolder;

import app.preferences.PreferenceStore;

import app.util.EventRelay;

import androidx.viewbinding.ViewBinding;

import app.contact.ContactEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ContactAdapter extends BindingAdapter {
    public final android.content.Context context;
    public final PreferenceStore prefs;
    /**
     * Emits the ContactEntry of each tapped row.
     */
    public final EventRelay clicks = new EventRelay<>();

    @Override
    public final void bindItem(Object item, ViewBinding viewBinding, int i) {
        ContactEntry entry = (ContactEntry) item;
        ContactItemBinding binding = (ContactItemBinding) viewBinding;
        android.view.View view;
        Intrinsics.checkNotNullParameter(binding, "binding");
        View viewHeader = binding.viewHeader;
        Intrinsics.checkNotNullExpressionValue(viewHeader, "binding.viewHeader");
        // Visibility 0 is VISIBLE and 8 is GONE, so only the row at position 0 gets the header.
        viewHeader.setVisibility(i == 0 ? 0 : 8);
        View viewNewContacts = binding.viewNewContacts;
        Intrinsics.checkNotNullExpressionValue(viewNewContacts, "binding.viewNewContacts");
        // Always GONE in this adapter.
        viewNewContacts.setVisibility(8);
        String photoUri = entry.details.photoUri;
        // Glide loads only when a photo exists; otherwise the avatar is hidden on the next lines.
        if (photoUri != null) {
            Glide.with(context).load(photoUri).circleCrop().into(binding.avatar);
        }
        View avatar = binding.avatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "binding.avatar");
        avatar.setVisibility(entry.details.photoUri != null ? 0 : 8);
        binding.textLetter.setText(entry.letter());
        View viewLetter = binding.textLetter;
        Intrinsics.checkNotNullExpressionValue(viewLetter, "binding.textLetter");
        // The tint comes from prefs, keyed on the contact's name.
        viewLetter.setBackgroundTintList(ColorStateList.valueOf(prefs.getColor(entry.name())));
        binding.textAlphabet.setText(entry.letter());
        if (i == 0) {
            view = binding.textAlphabet;
            Intrinsics.checkNotNullExpressionValue(view, "binding.textAlphabet");
            view.setVisibility(0);
        } else {
            // The letter header is only shown for the first contact of each letter
            ContactEntry contacts = (ContactEntry) getItem(i - 1);
            // INVISIBLE (4) rather than GONE keeps the letter's space so names stay aligned; for
            // example, "Adam" after "Alice" hides its "A" but keeps the gap.
            binding.textAlphabet.setVisibility(Intrinsics.areEqual(contacts.letter(), entry.letter()) ? 4 : 0);
        }
        binding.textDisplay.setText(entry.name());
    }

    @Override
    public final BindingViewHolder<ContactItemBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final BindingViewHolder bindingViewHolder = new BindingViewHolder<>(viewGroup, ContactHolderInflater.INSTANCE);
        ((ContactItemBinding) bindingViewHolder.binding).viewClicks.setOnClickListener(new ContactClickListener(this, bindingViewHolder));
        return bindingViewHolder;
    }

    public ContactAdapter(Context context, PreferenceStore prefs) {
        super(ContactItemInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.prefs = prefs;
    }
}
