/*
 * Shows the tutorial preview images in a binding-based list: the base adapter gets
 * TutorialItemInflater to build each item view, the constructor sets the list of drawable IDs, and
 * bindItem puts the item's drawable into that view's image. Each item is a drawable resource ID.
 */
package app.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.crypto.FunctionReference;

import app.ui.binding.ImageBinding;

import app.ui2.BindingAdapter;

import app.util2.AppUtils;

import androidx.viewbinding.ViewBinding;

import util.ViewBinder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public final class TutorialAdapter extends BindingAdapter {

    /**
     * One shared instance passed to the base adapter; it inflates item_tutorial and wraps the
     * result in ImageBinding.
     */
    public static final class TutorialItemInflater extends FunctionReference implements Function3 {
        public static final TutorialItemInflater INSTANCE = new TutorialItemInflater();

        public TutorialItemInflater() {
            super(ImageBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lphonedialer/contacts/dialercallerid/truephonedialer/phonebygoogle/truecaller/contactsdialer/databinding/ItemTutorialBinding;");
        }

        @Override
        public final Object c(Object o, Object o1) {
            // The item is never attached to the parent here
            Boolean attach = Boolean.FALSE;
            LayoutInflater layoutInflater = (LayoutInflater) o;
            ViewGroup viewGroup = (ViewGroup) o1;
            boolean z = attach;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            // Inflating with the parent but with attach false gives the root layout params from
            // the parent without adding it to the parent.
            View inflate = layoutInflater.inflate(R.layout.item_tutorial, viewGroup, false);
            if (z) {
                viewGroup.addView(inflate);
            }
            // The binding needs the preview image; if the layout lacks that ID, an exception
            // naming the missing resource is thrown instead of a binding with a null view being
            // returned.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBinder.findChildViewById(inflate, R.id.preview);
            if (appCompatImageView != null) {
                return new ImageBinding((ConstraintLayout) inflate, appCompatImageView);
            }
            String resourceName = inflate.getResources().getResourceName(R.id.preview);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }


    }

    public TutorialAdapter() {
        super(TutorialItemInflater.INSTANCE);
        // Two entries in this order, so the adapter holds two items.
        this.setItems (AppUtils.listOfNonNull(new Integer[]{R.drawable.preview_tutorial_0, R.drawable.preview_tutorial_2}));
    }

    @Override
    public final void bindItem(Object o, ViewBinding viewBinding, int i) {
        // The item must be a Number holding a drawable ID; anything else fails the cast.
        int value = ((Number) o).intValue();
        ImageBinding imageBinding = (ImageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(imageBinding, "binding");
        AppCompatImageView appCompatImageView = imageBinding.imageView;
        appCompatImageView.setImageResource(value);
    }


}
