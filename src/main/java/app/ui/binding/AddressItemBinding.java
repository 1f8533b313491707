/*
 * Inflates the item_address row and keeps typed references to its address and type texts, its call
 * and video-call areas and its divider, so later code reads fields instead of searching the view
 * tree. The static inflate method builds the tree and attaches it only if asked. It then looks up
 * each required child id in a fixed order and either builds the binding or throws an error naming
 * the first id that was not found. The constructor only stores what it is given, so a binding
 * built directly by a caller gets none of these checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.basic.common.widget.LsTextView;

import util.ViewBinder;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class AddressItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LsTextView textAddress;

    @NonNull
    public final LsTextView textType;

    @NonNull
    public final RelativeLayout viewCall;

    @NonNull
    public final RelativeLayout viewCallVideo;

    @NonNull
    public final View viewDriver;

    public AddressItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull LsTextView textAddress,
            @NonNull LsTextView textType,
            @NonNull RelativeLayout viewCall,
            @NonNull RelativeLayout viewCallVideo,
            @NonNull View viewDriver) {
        this.rootView = rootView;
        this.textAddress = textAddress;
        this.textType = textType;
        this.viewCall = viewCall;
        this.viewCallVideo = viewCallVideo;
        this.viewDriver = viewDriver;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                             boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout parameters for
        // the parent's type without adding the view, which leaves attachment to the flag below.
        View rootView = inflater.inflate(R.layout.item_address, parent, /* attachToRoot */ false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id is reassigned just before every lookup, so when a lookup returns null and control
        // breaks out of the block, id still holds that view's id; e.g. if textType is absent, id
        // equals R.id.textType when the throw runs.
        int id;
        missingId:
        {
            id = R.id.call;
            AppCompatImageView call = ViewBinder.findChildViewById(rootView, id);
            if (call == null) {
                break missingId;
            }

            id = R.id.callVideo;
            AppCompatImageView callVideo = ViewBinder.findChildViewById(rootView, id);
            if (callVideo == null) {
                break missingId;
            }

            id = R.id.textAddress;
            LsTextView textAddress = ViewBinder.findChildViewById(rootView, id);
            if (textAddress == null) {
                break missingId;
            }

            id = R.id.textType;
            LsTextView textType = ViewBinder.findChildViewById(rootView, id);
            if (textType == null) {
                break missingId;
            }

            id = R.id.viewCall;
            RelativeLayout viewCall = ViewBinder.findChildViewById(rootView, id);
            if (viewCall == null) {
                break missingId;
            }

            id = R.id.viewCallVideo;
            RelativeLayout viewCallVideo = ViewBinder.findChildViewById(rootView, id);
            if (viewCallVideo == null) {
                break missingId;
            }

            id = R.id.viewDriver;
            View viewDriver = ViewBinder.findChildViewById(rootView, id);
            if (viewDriver == null) {
                break missingId;
            }

            // The cast comes only after every lookup succeeds; a layout whose root is not a
            // LinearLayout fails here with ClassCastException instead of the missing-view error.
            LinearLayout rootView_ = (LinearLayout) rootView;

            return new
                    AddressItemBinding(rootView_, textAddress, textType, viewCall, viewCallVideo,
                    viewDriver);
        }
        // getResourceName returns the package-qualified entry name, of the form package:id/name,
        // so the message points to the exact absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
