/*
 * Inflates the item_contact row and binds its avatar, back icon, alphabet, display and letter
 * texts, click area, header and new-contacts row to fields. inflate runs the lookups in a fixed
 * order inside a labelled block. The first lookup that returns null breaks out to a throw naming
 * that id; if all pass, it returns a binding whose root is the inflated LinearLayout. Because the
 * constructor takes ready views, a binding made without inflate skips these checks.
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

public final class ContactItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Resolved from R.id.back and required like every other child; a layout without it cannot be
     * inflated through this class.
     */
    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final LsTextView textAlphabet;

    @NonNull
    public final LsTextView textDisplay;

    @NonNull
    public final LsTextView textLetter;

    @NonNull
    public final ConstraintLayout viewClicks;

    @NonNull
    public final LinearLayout viewHeader;

    @NonNull
    public final RelativeLayout viewNewContacts;

    /**
     * Copies each reference into its field; no argument is checked here, so only inflate
     * guarantees the views come from one item_contact tree.
     */
    public ContactItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView avatar,
            @NonNull AppCompatImageView back,
            @NonNull LsTextView textAlphabet,
            @NonNull LsTextView textDisplay,
            @NonNull LsTextView textLetter,
            @NonNull ConstraintLayout viewClicks,
            @NonNull LinearLayout viewHeader,
            @NonNull RelativeLayout viewNewContacts) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.back = back;
        this.textAlphabet = textAlphabet;
        this.textDisplay = textDisplay;
        this.textLetter = textLetter;
        this.viewClicks = viewClicks;
        this.viewHeader = viewHeader;
        this.viewNewContacts = viewNewContacts;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                             boolean attachToParent) {
        // Passing parent with attachToRoot false gives the row the parent's layout parameters
        // without adding it, so attachToParent alone decides whether it is added.
        View rootView = inflater.inflate(R.layout.item_contact, parent, /* attachToRoot */ false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Set before each lookup, so it names the failing one when control leaves the block early;
        // e.g. if viewHeader is absent, the message carries the resource name for R.id.viewHeader.
        int id;
        missingId:
        {
            id = R.id.avatar;
            CircleImageView avatar = ViewBinder.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatImageView back = ViewBinder.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            // Cast early, after only two lookups: a root of another type throws ClassCastException
            // before the remaining children are checked.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.textAlphabet;
            LsTextView textAlphabet = ViewBinder.findChildViewById(rootView, id);
            if (textAlphabet == null) {
                break missingId;
            }

            id = R.id.textDisplay;
            LsTextView textDisplay = ViewBinder.findChildViewById(rootView, id);
            if (textDisplay == null) {
                break missingId;
            }

            id = R.id.textHeader;
            LsTextView textHeader = ViewBinder.findChildViewById(rootView, id);
            if (textHeader == null) {
                break missingId;
            }

            id = R.id.textLetter;
            LsTextView textLetter = ViewBinder.findChildViewById(rootView, id);
            if (textLetter == null) {
                break missingId;
            }

            id = R.id.viewAvatar;
            RelativeLayout viewAvatar = ViewBinder.findChildViewById(rootView, id);
            if (viewAvatar == null) {
                break missingId;
            }

            id = R.id.viewClicks;
            ConstraintLayout viewClicks = ViewBinder.findChildViewById(rootView, id);
            if (viewClicks == null) {
                break missingId;
            }

            id = R.id.viewHeader;
            LinearLayout viewHeader = ViewBinder.findChildViewById(rootView, id);
            if (viewHeader == null) {
                break missingId;
            }

            id = R.id.viewNewContacts;
            RelativeLayout viewNewContacts = ViewBinder.findChildViewById(rootView, id);
            if (viewNewContacts == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order, since several
            // neighbouring parameters share the LsTextView type and a swap would still compile.
            return new
                    ContactItemBinding(root, avatar, back, textAlphabet, textDisplay, textLetter, viewClicks, viewHeader, viewNewContacts);
        }
        // Reached only by a break; getResourceName turns the stored id into a readable name for
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
