/*
 * Binds an already inflated options-menu view: block and favourite icons and texts, plus add,
 * block, favourite, message and video-call rows. bind does no inflating; it searches the given
 * view for each required id in turn, and the first id not found is reported in a
 * NullPointerException. Row bindings use bind on a child they found under R.id.viewOption. Each of
 * the five alias fields refers to the same object as its counterpart, so a change made through one
 * is seen through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.basic.common.widget.LsTextView;

import util.ViewBinder;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class OptionsMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imageBlock;

    @NonNull
    public final AppCompatImageView imageFavorite;

    @NonNull
    public final LsTextView textBlock;

    @NonNull
    public final LsTextView textFavorite;

    @NonNull
    public final LinearLayout viewAdd;

    @NonNull
    public final LinearLayout viewBlock;

    @NonNull
    public final LinearLayout viewFavorite;

    @NonNull
    public final LinearLayout viewMessage;

    @NonNull
    public final LinearLayout viewVideoCall;

    // Names the option toggles (Favorite/BlockToggleClickListener) use for the views above.
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AppCompatImageView blockIcon;
    @NonNull
    public final AppCompatImageView favoriteIcon;
    @NonNull
    public final LsTextView blockText;
    @NonNull
    public final LsTextView favoriteText;

    /**
     * Sets every main field, then points each alias at the same argument; because both sets are
     * final, a root and its alias can never differ.
     */
    public OptionsMenuBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imageBlock,
            @NonNull AppCompatImageView imageFavorite,
            @NonNull LsTextView textBlock,
            @NonNull LsTextView textFavorite,
            @NonNull LinearLayout viewAdd,
            @NonNull LinearLayout viewBlock,
            @NonNull LinearLayout viewFavorite,
            @NonNull LinearLayout viewMessage,
            @NonNull LinearLayout viewVideoCall) {
        this.rootView = rootView;
        this.imageBlock = imageBlock;
        this.imageFavorite = imageFavorite;
        this.textBlock = textBlock;
        this.textFavorite = textFavorite;
        this.viewAdd = viewAdd;
        this.viewBlock = viewBlock;
        this.viewFavorite = viewFavorite;
        this.viewMessage = viewMessage;
        this.viewVideoCall = viewVideoCall;
        // root is rootView, blockIcon is imageBlock, favoriteIcon is imageFavorite, blockText is
        // textBlock, and favoriteText is textFavorite, each being the identical object.
        this.root = rootView;
        this.blockIcon = imageBlock;
        this.favoriteIcon = imageFavorite;
        this.blockText = textBlock;
        this.favoriteText = textFavorite;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Expects a view that already holds the menu's children, so callers pass the included menu
     * view rather than a parent or a new layout.
     */
    @NonNull
    public static OptionsMenuBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that a break leaves it naming the missing child;
        // e.g. if viewMessage is absent, the message names R.id.viewMessage.
        int id;
        missingId:
        {
            id = R.id.imageBlock;
            AppCompatImageView imageBlock = ViewBinder.findChildViewById(rootView, id);
            if (imageBlock == null) {
                break missingId;
            }

            id = R.id.imageFavorite;
            AppCompatImageView imageFavorite = ViewBinder.findChildViewById(rootView, id);
            if (imageFavorite == null) {
                break missingId;
            }

            id = R.id.textBlock;
            LsTextView textBlock = ViewBinder.findChildViewById(rootView, id);
            if (textBlock == null) {
                break missingId;
            }

            id = R.id.textFavorite;
            LsTextView textFavorite = ViewBinder.findChildViewById(rootView, id);
            if (textFavorite == null) {
                break missingId;
            }

            id = R.id.viewAdd;
            LinearLayout viewAdd = ViewBinder.findChildViewById(rootView, id);
            if (viewAdd == null) {
                break missingId;
            }

            id = R.id.viewBlock;
            LinearLayout viewBlock = ViewBinder.findChildViewById(rootView, id);
            if (viewBlock == null) {
                break missingId;
            }

            id = R.id.viewFavorite;
            LinearLayout viewFavorite = ViewBinder.findChildViewById(rootView, id);
            if (viewFavorite == null) {
                break missingId;
            }

            id = R.id.viewMessage;
            LinearLayout viewMessage = ViewBinder.findChildViewById(rootView, id);
            if (viewMessage == null) {
                break missingId;
            }

            id = R.id.viewVideoCall;
            LinearLayout viewVideoCall = ViewBinder.findChildViewById(rootView, id);
            if (viewVideoCall == null) {
                break missingId;
            }

            // The cast comes after all nine lookups; a menu whose root is not a LinearLayout fails
            // here with ClassCastException.
            LinearLayout rootView_ = (LinearLayout) rootView;

            return new OptionsMenuBinding(rootView_, imageBlock, imageFavorite, textBlock,
                    textFavorite, viewAdd, viewBlock, viewFavorite, viewMessage, viewVideoCall);
        }
        // Reached only through a break; the package-qualified resource name tells which menu child
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
