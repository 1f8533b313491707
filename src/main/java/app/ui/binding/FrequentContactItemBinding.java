/*
 * Inflates the item_contact_frequent row and binds its avatar, display and letter texts, combined
 * type-and-address text, call area, click area and an embedded options menu. inflate checks each
 * child id in order and breaks to a single throw on the first one not found. It then wraps the
 * options-menu child with OptionsMenuBinding.bind, which checks that menu's own children, before
 * building the binding around the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.basic.common.widget.LsTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import util.ViewBinder;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class FrequentContactItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LsTextView textDisplay;

    @NonNull
    public final LsTextView textLetter;

    /**
     * One text view bound under R.id.textTypeAndAddress, separate from textDisplay and textLetter.
     */
    @NonNull
    public final LsTextView textTypeAndAddress;

    @NonNull
    public final RelativeLayout viewCall;

    @NonNull
    public final ConstraintLayout viewClicks;

    /**
     * A nested binding, not a view: its root is the view found under R.id.viewOption, and its
     * fields expose the menu's controls.
     */
    @NonNull
    public final OptionsMenuBinding viewOption;

    /**
     * Stores arguments without validation; viewOption must already be a bound OptionsMenuBinding,
     * not a raw view.
     */
    public FrequentContactItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView avatar,
            @NonNull LsTextView textDisplay,
            @NonNull LsTextView textLetter,
            @NonNull LsTextView textTypeAndAddress,
            @NonNull RelativeLayout viewCall,
            @NonNull ConstraintLayout viewClicks,
            @NonNull OptionsMenuBinding viewOption) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.textDisplay = textDisplay;
        this.textLetter = textLetter;
        this.textTypeAndAddress = textTypeAndAddress;
        this.viewCall = viewCall;
        this.viewClicks = viewClicks;
        this.viewOption = viewOption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FrequentContactItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters; adding the row to it happens just
        // below, and only when attachToParent is true.
        View rootView = inflater.inflate(R.layout.item_contact_frequent, parent, /* attachToRoot */ false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // Holds the id being looked up, so a break leaves it pointing at the missing view; e.g.
        // with textLetter absent, the thrown message names R.id.textLetter.
        int id;
        missingId:
        {
            id = R.id.avatar;
            CircleImageView avatar = ViewBinder.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.call;
            AppCompatImageView call = ViewBinder.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }

            // Casting before the later lookups means a root that is not a LinearLayout fails with
            // ClassCastException before textDisplay and the rest are checked.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.textDisplay;
            LsTextView textDisplay = ViewBinder.findChildViewById(rootView, id);
            if (textDisplay == null) {
                break missingId;
            }

            id = R.id.textLetter;
            LsTextView textLetter = ViewBinder.findChildViewById(rootView, id);
            if (textLetter == null) {
                break missingId;
            }

            id = R.id.textTypeAndAddress;
            LsTextView textTypeAndAddress = ViewBinder.findChildViewById(rootView, id);
            if (textTypeAndAddress == null) {
                break missingId;
            }

            id = R.id.viewAvatar;
            RelativeLayout viewAvatar = ViewBinder.findChildViewById(rootView, id);
            if (viewAvatar == null) {
                break missingId;
            }

            id = R.id.viewCall;
            RelativeLayout viewCall = ViewBinder.findChildViewById(rootView, id);
            if (viewCall == null) {
                break missingId;
            }

            id = R.id.viewClicks;
            ConstraintLayout viewClicks = ViewBinder.findChildViewById(rootView, id);
            if (viewClicks == null) {
                break missingId;
            }

            id = R.id.viewOption;
            // Fetched as a plain View because only its children are read; OptionsMenuBinding.bind
            // casts it to LinearLayout once its own lookups pass.
            View viewOption = ViewBinder.findChildViewById(rootView, id);
            if (viewOption == null) {
                break missingId;
            }
            // bind throws its own NullPointerException naming the missing menu child, so a broken
            // menu fails here after every outer lookup has passed.
            OptionsMenuBinding binding_viewOption = OptionsMenuBinding.bind(viewOption);

            return new
                    FrequentContactItemBinding(root, avatar, textDisplay, textLetter, textTypeAndAddress, viewCall, viewClicks, binding_viewOption);
        }
        // getResourceName gives the package-qualified id name used in the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
