/*
 * View binding for one search row, which holds a call-log section and a contact section, each with
 * its own header, letter, avatar, name text and call button, plus a nested options menu. inflate
 * creates the row view and hands it to bind. bind looks up every child by id in a fixed order and
 * fails on the first one that is absent. The binding only stores view references; filling them in
 * is up to the callers that hold it.
 */
package taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.OptionsMenuBinding;
import com.basic.common.widget.LsTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import util.ViewBinder;
import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

/**
 * Binding of layout/item_search, one row of the search results (written by hand: aapt makes no
 * view bindings).
 */
public final class ItemSearchBinding implements ViewBinding {
    /**
     * The inflated row itself, returned by getRoot, so the layout's root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout viewCallLog;
    @NonNull
    public final LsTextView textHeaderCallLog;
    @NonNull
    public final RelativeLayout viewCallLogClicks;
    @NonNull
    public final LsTextView textLetterCallLog;
    @NonNull
    public final CircleImageView avatarCallLog;
    @NonNull
    public final LsTextView textDisplayCallLog;
    @NonNull
    public final AppCompatImageView imageType;
    @NonNull
    public final LsTextView textType;
    /**
     * Declared as a plain View, so bind accepts any view type under that id.
     */
    @NonNull
    public final View viewDriver;
    @NonNull
    public final LsTextView textTime;
    @NonNull
    public final AppCompatImageView viewCallLogCall;
    /**
     * viewContact starts the contact section's fields, which mirror the call-log ones through
     * viewContactCall.
     */
    @NonNull
    public final LinearLayout viewContact;
    @NonNull
    public final LsTextView textHeaderContact;
    @NonNull
    public final RelativeLayout viewContactClicks;
    @NonNull
    public final LsTextView textLetter;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LsTextView textDisplay;
    @NonNull
    public final LsTextView textTypeAndAddress;
    @NonNull
    public final AppCompatImageView viewContactCall;
    /**
     * Binding of the nested options view; bind wraps the view it finds with
     * OptionsMenuBinding.bind.
     */
    @NonNull
    public final OptionsMenuBinding viewOption;
    // The name the option toggles (Favorite/BlockToggleClickListener) use for viewOption.
    @NonNull
    public final OptionsMenuBinding optionsMenu;

    /**
     * Takes views that are already resolved and checks none of them; bind is the normal way in
     * because it confirms each view exists first.
     */
    public ItemSearchBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout viewCallLog,
            @NonNull LsTextView textHeaderCallLog,
            @NonNull RelativeLayout viewCallLogClicks,
            @NonNull LsTextView textLetterCallLog,
            @NonNull CircleImageView avatarCallLog,
            @NonNull LsTextView textDisplayCallLog,
            @NonNull AppCompatImageView imageType,
            @NonNull LsTextView textType,
            @NonNull View viewDriver,
            @NonNull LsTextView textTime,
            @NonNull AppCompatImageView viewCallLogCall,
            @NonNull LinearLayout viewContact,
            @NonNull LsTextView textHeaderContact,
            @NonNull RelativeLayout viewContactClicks,
            @NonNull LsTextView textLetter,
            @NonNull CircleImageView avatar,
            @NonNull LsTextView textDisplay,
            @NonNull LsTextView textTypeAndAddress,
            @NonNull AppCompatImageView viewContactCall,
            @NonNull OptionsMenuBinding viewOption) {
        this.rootView = rootView;
        this.viewCallLog = viewCallLog;
        this.textHeaderCallLog = textHeaderCallLog;
        this.viewCallLogClicks = viewCallLogClicks;
        this.textLetterCallLog = textLetterCallLog;
        this.avatarCallLog = avatarCallLog;
        this.textDisplayCallLog = textDisplayCallLog;
        this.imageType = imageType;
        this.textType = textType;
        this.viewDriver = viewDriver;
        this.textTime = textTime;
        this.viewCallLogCall = viewCallLogCall;
        this.viewContact = viewContact;
        this.textHeaderContact = textHeaderContact;
        this.viewContactClicks = viewContactClicks;
        this.textLetter = textLetter;
        this.avatar = avatar;
        this.textDisplay = textDisplay;
        this.textTypeAndAddress = textTypeAndAddress;
        this.viewContactCall = viewContactCall;
        this.viewOption = viewOption;
        // optionsMenu gets the same object as viewOption, so the two fields are always
        // interchangeable.
        this.optionsMenu = viewOption;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the row's type
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates item_search and binds it. When attachToParent is true, parent must not be null.
     */
    @NonNull
    public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row itself, with layout params taken from
        // parent when there is one, so bind receives the row and not the parent.
        View root = inflater.inflate(R.layout.item_search, parent, false);
        if (attachToParent) {
            // Attaching here rather than in inflate keeps root pointing at the row; a null parent
            // with attachToParent true throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. Each step sets it before searching, so after a break it
        // names the view that was missing.
        int id;
        // Every failed lookup breaks out of this labelled block to the error path below, skipping
        // the constructor call. The label shares its name with the local String below, which Java
        // allows because labels have their own namespace.
        missingId:
        {
            // Lookups run in this fixed order, so when several views are missing the error names
            // the first of them, starting with viewCallLog.
            id = R.id.viewCallLog;
            // A null result is treated as an absent view.
            LinearLayout viewCallLog = ViewBinder.findChildViewById(rootView, id);
            if (viewCallLog == null) {
                break missingId;
            }
            id = R.id.textHeaderCallLog;
            LsTextView textHeaderCallLog = ViewBinder.findChildViewById(rootView, id);
            if (textHeaderCallLog == null) {
                break missingId;
            }
            id = R.id.viewCallLogClicks;
            RelativeLayout viewCallLogClicks = ViewBinder.findChildViewById(rootView, id);
            if (viewCallLogClicks == null) {
                break missingId;
            }
            id = R.id.textLetterCallLog;
            LsTextView textLetterCallLog = ViewBinder.findChildViewById(rootView, id);
            if (textLetterCallLog == null) {
                break missingId;
            }
            id = R.id.avatarCallLog;
            CircleImageView avatarCallLog = ViewBinder.findChildViewById(rootView, id);
            if (avatarCallLog == null) {
                break missingId;
            }
            id = R.id.textDisplayCallLog;
            LsTextView textDisplayCallLog = ViewBinder.findChildViewById(rootView, id);
            if (textDisplayCallLog == null) {
                break missingId;
            }
            id = R.id.imageType;
            AppCompatImageView imageType = ViewBinder.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }
            id = R.id.textType;
            LsTextView textType = ViewBinder.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }
            id = R.id.viewDriver;
            View viewDriver = ViewBinder.findChildViewById(rootView, id);
            if (viewDriver == null) {
                break missingId;
            }
            id = R.id.textTime;
            LsTextView textTime = ViewBinder.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }
            id = R.id.viewCallLogCall;
            AppCompatImageView viewCallLogCall = ViewBinder.findChildViewById(rootView, id);
            if (viewCallLogCall == null) {
                break missingId;
            }
            id = R.id.viewContact;
            LinearLayout viewContact = ViewBinder.findChildViewById(rootView, id);
            if (viewContact == null) {
                break missingId;
            }
            id = R.id.textHeaderContact;
            LsTextView textHeaderContact = ViewBinder.findChildViewById(rootView, id);
            if (textHeaderContact == null) {
                break missingId;
            }
            id = R.id.viewContactClicks;
            RelativeLayout viewContactClicks = ViewBinder.findChildViewById(rootView, id);
            if (viewContactClicks == null) {
                break missingId;
            }
            id = R.id.textLetter;
            LsTextView textLetter = ViewBinder.findChildViewById(rootView, id);
            if (textLetter == null) {
                break missingId;
            }
            id = R.id.avatar;
            CircleImageView avatar = ViewBinder.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.textDisplay;
            LsTextView textDisplay = ViewBinder.findChildViewById(rootView, id);
            if (textDisplay == null) {
                break missingId;
            }
            id = R.id.textTypeAndAddress;
            LsTextView textTypeAndAddress = ViewBinder.findChildViewById(rootView, id);
            if (textTypeAndAddress == null) {
                break missingId;
            }
            id = R.id.viewContactCall;
            AppCompatImageView viewContactCall = ViewBinder.findChildViewById(rootView, id);
            if (viewContactCall == null) {
                break missingId;
            }
            id = R.id.viewOption;
            // Looked up as a plain View because its children are bound separately by
            // OptionsMenuBinding.
            View viewOption = ViewBinder.findChildViewById(rootView, id);
            if (viewOption == null) {
                break missingId;
            }
            // Runs only once every lookup here has succeeded.
            OptionsMenuBinding binding_viewOption = OptionsMenuBinding.bind(viewOption);
            // The cast throws ClassCastException when rootView is not a LinearLayout.
            return new ItemSearchBinding((LinearLayout) rootView, viewCallLog, textHeaderCallLog, viewCallLogClicks, textLetterCallLog, avatarCallLog, textDisplayCallLog, imageType, textType, viewDriver, textTime, viewCallLogCall, viewContact, textHeaderContact, viewContactClicks, textLetter, avatar, textDisplay, textTypeAndAddress, viewContactCall,
                    binding_viewOption);
        }
        // Resolves the id to its full package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException carrying that name; for example,
        // the message ends in id/avatar when only avatar is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
