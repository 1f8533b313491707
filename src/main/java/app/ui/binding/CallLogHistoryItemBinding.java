/*
 * Inflates the item_call_log_history row and resolves its avatar, type icon, texts, call button,
 * click area, description row, divider and an embedded options menu into one binding. inflate
 * looks up each id in turn, and a failed lookup jumps to a throw that names that id. The
 * options-menu child becomes its own OptionsMenuBinding, whose bind runs a second round of checks
 * on the views inside it. The root LinearLayout is stored twice, as rootView and as content, so
 * both fields refer to the same object.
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

public final class CallLogHistoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final AppCompatImageView imageType;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final LsTextView textDisplay;

    @NonNull
    public final LsTextView textLetter;

    @NonNull
    public final LsTextView textTime;

    @NonNull
    public final LsTextView textType;

    @NonNull
    public final RelativeLayout viewCall;

    @NonNull
    public final ConstraintLayout viewClicks;

    @NonNull
    public final LinearLayout viewDesc;

    @NonNull
    public final View viewDriver;

    /**
     * A nested binding rather than a view: viewOption.getRoot() gives the options-menu view, and
     * its fields give the block, favourite, add, message and video-call controls.
     */
    @NonNull
    public final OptionsMenuBinding viewOption;

    /**
     * Stores arguments as given; inflate passes the same root object for rootView and content, but
     * a direct caller may pass different layouts.
     */
    public CallLogHistoryItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView avatar,
            @NonNull AppCompatImageView imageType,
            @NonNull LinearLayout content,
            @NonNull LsTextView textDisplay,
            @NonNull LsTextView textLetter,
            @NonNull LsTextView textTime,
            @NonNull LsTextView textType,
            @NonNull RelativeLayout viewCall,
            @NonNull ConstraintLayout viewClicks,
            @NonNull LinearLayout viewDesc,
            @NonNull View viewDriver,
            @NonNull OptionsMenuBinding viewOption) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.imageType = imageType;
        this.content = content;
        this.textDisplay = textDisplay;
        this.textLetter = textLetter;
        this.textTime = textTime;
        this.textType = textType;
        this.viewCall = viewCall;
        this.viewClicks = viewClicks;
        this.viewDesc = viewDesc;
        this.viewDriver = viewDriver;
        this.viewOption = viewOption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CallLogHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; adding the row to it is left to the
        // attachToParent check that follows.
        View rootView = inflater.inflate(R.layout.item_call_log_history, parent, /* attachToRoot */ false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Tracks the id of the current lookup, so the throw after the block names the first absent
        // view; e.g. with viewDesc missing, the message ends with id/viewDesc.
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

            id = R.id.imageType;
            AppCompatImageView imageType = ViewBinder.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }

            // The cast runs before the remaining lookups, so a root that is not a LinearLayout
            // throws ClassCastException even if later children are also absent; the result is
            // passed below as both rootView and content.
            LinearLayout content = (LinearLayout) rootView;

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

            id = R.id.textTime;
            LsTextView textTime = ViewBinder.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.textType;
            LsTextView textType = ViewBinder.findChildViewById(rootView, id);
            if (textType == null) {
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

            id = R.id.viewDesc;
            LinearLayout viewDesc = ViewBinder.findChildViewById(rootView, id);
            if (viewDesc == null) {
                break missingId;
            }

            id = R.id.viewDriver;
            View viewDriver = ViewBinder.findChildViewById(rootView, id);
            if (viewDriver == null) {
                break missingId;
            }

            id = R.id.viewOption;
            // Found as a plain View; its own type is checked later by the cast inside
            // OptionsMenuBinding.bind.
            View viewOption = ViewBinder.findChildViewById(rootView, id);
            if (viewOption == null) {
                break missingId;
            }
            // Runs after all outer lookups; bind throws its own NullPointerException naming a
            // missing child inside the menu, such as imageBlock, rather than returning null.
            OptionsMenuBinding binding_viewOption = OptionsMenuBinding.bind(viewOption);

            // content fills both the rootView and the content slots because it is the row's root.
            return new CallLogHistoryItemBinding(content, avatar, imageType, content, textDisplay,
                    textLetter, textTime, textType, viewCall, viewClicks, viewDesc,
                    viewDriver, binding_viewOption);
        }
        // Converts the numeric id into its package-qualified resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
