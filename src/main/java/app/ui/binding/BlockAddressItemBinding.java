/*
 * Inflates the item_block_address row and binds its close icon, display text and click area to
 * typed fields. inflate checks the three child ids in order, casts the root to ConstraintLayout
 * and builds the binding; the first id that is not found ends the labelled block and is reported
 * through a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.basic.common.widget.LsTextView;

import util.ViewBinder;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class BlockAddressItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageClose;

    @NonNull
    public final LsTextView textDisplay;

    @NonNull
    public final ConstraintLayout viewClicks;

    public BlockAddressItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageClose,
            @NonNull LsTextView textDisplay,
            @NonNull ConstraintLayout viewClicks) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.textDisplay = textDisplay;
        this.viewClicks = viewClicks;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockAddressItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent is given only so that layout parameters match it; the view is added to the
        // parent below, and only when attachToParent is true.
        View rootView = inflater.inflate(R.layout.item_block_address, parent, /* attachToRoot */ false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found, e.g. R.id.viewClicks if only that child is absent.
        int id;
        missingId:
        {
            id = R.id.close;
            AppCompatImageView close = ViewBinder.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.textDisplay;
            LsTextView textDisplay = ViewBinder.findChildViewById(rootView, id);
            if (textDisplay == null) {
                break missingId;
            }

            id = R.id.viewClicks;
            ConstraintLayout viewClicks = ViewBinder.findChildViewById(rootView, id);
            if (viewClicks == null) {
                break missingId;
            }

            // A root of any other type throws ClassCastException here, after all three lookups
            // have passed.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            // The view found under R.id.close is stored in the imageClose field, so callers reach
            // it by that name.
            return new BlockAddressItemBinding(rootView_, close, textDisplay, viewClicks);
        }
        // Reached only through a break, so id is always the failing lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
