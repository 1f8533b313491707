/*
 * Binds contact entries into list rows and exposes row taps to its owner. Each bound row shows an
 * avatar or a tinted initial, plus an alphabet section letter that appears only when the first
 * letter changes from the row above. Taps on the new-contacts view are pushed as Unit events into
 * the clicks relay, which a screen can subscribe to.
 */
package app.contacts.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;

import app.ui2.BindingAdapter;
import app.ui2.BindingViewHolder;

import com.bumptech.glide.Glide;

import kotlin.Unit;

import app.ui.binding.ContactItemBinding;

import app.dialer.DialerIntents;

import app.util.EventRelay;

import app.dialer.ui.ContactOpenClickListener;

import app.contact.ContactEntry;

import app.preferences.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import view.press.PressFeedbackTouchListener;

import androidx.viewbinding.ViewBinding;

public final class ContactAdapter extends BindingAdapter {
    public final Context context;
    public final EventRelay<Unit> clicks;
    public final PreferenceStore prefs;
    public final DialerIntents source;
    /**
     * Read on every bind, so changing it affects only rows bound afterwards unless the list is
     * rebound.
     */
    public boolean showBackButton;

    public ContactAdapter(Context context, PreferenceStore prefs, DialerIntents intents) {
        super(ContactItemInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.context = context;
        this.prefs = prefs;
        this.source = intents;
        this.clicks = new EventRelay<>();
    }

    @Override
    public final void bindItem(Object obj, ViewBinding viewBinding, int i10) {
        ContactEntry contactEntry = (ContactEntry) obj;
        ContactItemBinding contactItemBinding = (ContactItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(contactItemBinding, "binding");
        View view = contactItemBinding.back;
        Intrinsics.checkNotNullExpressionValue(view, "binding.back");
        // Visibility 0 is VISIBLE and 8 is GONE, so a hidden back view takes no space in the row.
        view.setVisibility(this.showBackButton ? 0 : 8);
        View view2 = contactItemBinding.viewHeader;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.viewHeader");
        view2.setVisibility(i10 == 0 ? 0 : 8);
        String str = contactEntry.photo.uri;
        // A null photo URI skips the image load; the avatar view is then hidden just below.
        if (str != null) {
            Glide.with(this.context).load(str).circleCrop().into(contactItemBinding.avatar);
        }
        View view3 = contactItemBinding.avatar;
        Intrinsics.checkNotNullExpressionValue(view3, "binding.avatar");
        view3.setVisibility(contactEntry.photo.uri != null ? 0 : 8);
        contactItemBinding.textLetter.setText(contactEntry.getLetter());
        View view4 = contactItemBinding.textLetter;
        Intrinsics.checkNotNullExpressionValue(view4, "binding.textLetter");
        // The tint colour comes from the preference store keyed by display name, so rows sharing a
        // name get whatever colour the store returns for it.
        view4.setBackgroundTintList(ColorStateList.valueOf(this.prefs.getColor(contactEntry.getDisplayName())));
        contactItemBinding.textAlphabet.setText(contactEntry.getLetter());
        if (i10 != 0) {
            // The section letter is hidden when it repeats the previous row's letter.
            ContactEntry item = (ContactEntry) getItem(i10 - 1);
            // 4 is INVISIBLE, which keeps the letter's space so names stay aligned. With Adam,
            // Alice, Bob, row 1 hides its A and row 2 shows B.
            contactItemBinding.textAlphabet.setVisibility(Intrinsics.areEqual(item.getLetter(), contactEntry.getLetter()) ? 4 : 0);
        } else {
            View view5 = contactItemBinding.textAlphabet;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.textAlphabet");
            // The first row has no predecessor and always shows its letter.
            view5.setVisibility(0);
        }
        contactItemBinding.textDisplay.setText(contactEntry.getDisplayName());
    }

    @Override
    public final BindingViewHolder<ContactItemBinding> onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Listeners are attached once per created holder rather than on every bind, so rebinding a
        // holder to another contact keeps the same listener objects.
        BindingViewHolder bindingViewHolder = new BindingViewHolder<>(viewGroup, ContactItemFactory.INSTANCE);
        ((ContactItemBinding) bindingViewHolder.binding).viewClicks.setOnClickListener(new ContactOpenClickListener(this, bindingViewHolder, 1));
        ((ContactItemBinding) bindingViewHolder.binding).viewNewContacts.setOnTouchListener(new PressFeedbackTouchListener() {
            @Override
            public final void onClick(View view) {
                // Each tap emits one Unit into the relay; ContactsFragment subscribes to it in
                // onResume.
                ContactAdapter.this.clicks.accept(Unit.INSTANCE);
            }
        });
        return bindingViewHolder;
    }
}
