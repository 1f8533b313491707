/*
 * Builds and shows a number chooser for one contact. show inflates the dialog layout, titles it
 * with the contact's display name, feeds the given numbers to the adapter and keeps the Dialog in
 * BaseDialog.dialog. Row buttons end with owner.cancel, which closes that stored dialog. Config
 * supplies the DialerIntents the video button uses. The adapter, and with it the clicks subject,
 * lives as long as the AddressesDialog, so a subscriber attached once sees picks from every show.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.ContactEntry;
import app.contact.ContactNumber;
import app.dialer.DialerIntents;
import app.ui.binding.AddressItemBinding;
import app.ui2.BindingAdapter;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

/**
 * The number chooser for a contact with several numbers: a row's call button emits the number on
 * adapter.clicks and closes the chooser; its video button starts a video call.
 */
public final class AddressesDialog extends BaseDialog {
    public final Config config;
    public final AddressAdapter adapter;

    public AddressesDialog(Config config) {
        this.config = config;
        // Created once per AddressesDialog, not per show, so subscriptions to clicks survive
        // repeated shows.
        this.adapter = new AddressAdapter(this);
    }

    public void show(Activity activity, ContactEntry contact, List<ContactNumber> numbers) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_addresses, null, false);
        ((android.widget.TextView) view.findViewById(R.id.textDisplay)).setText(contact.getDisplayName());
        RecyclerView list = view.findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.setItems(numbers);
        // Each show builds a new Dialog and overwrites the field, so cancel reaches only the most
        // recently shown one.
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
    }

    public static final class Config {
        public final Context context;
        public final DialerIntents intents;

        public Config(Context context, DialerIntents intents) {
            this.context = context;
            this.intents = intents;
        }
    }

    public static final class AddressAdapter extends BindingAdapter<ContactNumber, AddressItemBinding> {
        public final AddressesDialog owner;
        /**
         * A PublishSubject replays nothing, so only subscribers present at the moment of a tap
         * receive the number.
         */
        public final PublishSubject<ContactNumber> clicks = PublishSubject.create();

        public AddressAdapter(AddressesDialog owner) {
            // Rows are created through AddressItemBinding.inflate via the constructor reference.
            super(AddressItemBinding::inflate);
            this.owner = owner;
        }

        @Override
        public void bindItem(ContactNumber item, AddressItemBinding binding, int position) {
            binding.textAddress.setText(item.number);
            // getTypeLabel turns the stored type into a localized name such as Mobile, and uses
            // item.label when the type is custom.
            binding.textType.setText(android.provider.ContactsContract.CommonDataKinds.Phone.getTypeLabel(binding.getRoot().getResources(), item.type, item.label));
            // Listeners are set again on every bind, so a recycled row always captures the item
            // now at its position.
            binding.viewCall.setOnClickListener(v -> {
                clicks.onNext(item);
                owner.cancel();
            });
            binding.viewCallVideo.setOnClickListener(v -> {
                // The video button calls DialerIntents directly and skips clicks, so subscribers
                // never see a video pick.
                owner.config.intents.callViaTachyon(item.number);
                owner.cancel();
            });
        }
    }
}
