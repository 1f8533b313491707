/*
 * Holds typed references to the views of a contact detail layout: two avatars, a type icon,
 * several texts, call, video-call, click and time areas, a divider and an embedded options menu.
 * Nothing here inflates a layout or looks up ids, so whoever builds it must already have found
 * each view. All fields are final, so the binding keeps the same views for its whole life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.basic.common.widget.LsTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final CircleImageView avatarSecond;

    @NonNull
    public final AppCompatImageView imageType;

    @NonNull
    public final LinearLayout viewHeader;

    @NonNull
    public final LsTextView textName;

    @NonNull
    public final LsTextView textNumber;

    @NonNull
    public final LsTextView textType;

    @NonNull
    public final LsTextView textTime;

    @NonNull
    public final LsTextView textDuration;

    @NonNull
    public final LsTextView textLetter;

    @NonNull
    public final LsTextView textDesc;

    @NonNull
    public final LsTextView textHeader;

    @NonNull
    public final LsTextView textAddress;

    @NonNull
    public final LinearLayout viewDesc;

    @NonNull
    public final RelativeLayout viewCall;

    @NonNull
    public final ConstraintLayout viewClicks;

    @NonNull
    public final LinearLayout viewHeaderExtra;

    @NonNull
    public final RelativeLayout viewVideoCall;

    @NonNull
    public final ConstraintLayout viewTime;

    @NonNull
    public final View viewDriver;

    /**
     * Nested binding: its view is viewOption.getRoot(), and its block and favourite controls are
     * reached through its own fields.
     */
    @NonNull
    public final OptionsMenuBinding viewOption;

    public ContactDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView avatar,
            @NonNull CircleImageView avatarSecond,
            @NonNull AppCompatImageView imageType,
            @NonNull LinearLayout viewHeader,
            @NonNull LsTextView textName,
            @NonNull LsTextView textNumber,
            @NonNull LsTextView textType,
            @NonNull LsTextView textTime,
            @NonNull LsTextView textDuration,
            @NonNull LsTextView textLetter,
            @NonNull LsTextView textDesc,
            @NonNull LsTextView textHeader,
            @NonNull LsTextView textAddress,
            @NonNull LinearLayout viewDesc,
            @NonNull RelativeLayout viewCall,
            @NonNull ConstraintLayout viewClicks,
            @NonNull LinearLayout viewHeaderExtra,
            @NonNull RelativeLayout viewVideoCall,
            @NonNull ConstraintLayout viewTime,
            @NonNull View viewDriver,
            @NonNull OptionsMenuBinding viewOption) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarSecond = avatarSecond;
        this.imageType = imageType;
        this.viewHeader = viewHeader;
        this.textName = textName;
        this.textNumber = textNumber;
        this.textType = textType;
        this.textTime = textTime;
        this.textDuration = textDuration;
        this.textLetter = textLetter;
        this.textDesc = textDesc;
        this.textHeader = textHeader;
        this.textAddress = textAddress;
        this.viewDesc = viewDesc;
        this.viewCall = viewCall;
        this.viewClicks = viewClicks;
        this.viewHeaderExtra = viewHeaderExtra;
        this.viewVideoCall = viewVideoCall;
        this.viewTime = viewTime;
        this.viewDriver = viewDriver;
        this.viewOption = viewOption;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer LinearLayout, not viewHeader or any inner container.
        return rootView;
    }

}
