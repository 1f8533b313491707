/*
 * A binding fragment whose view is the dialog_loading layout. BindingInflater inflates that
 * layout, attaches it to the parent only when asked, and wraps the root and its textMessage view
 * in a ConstraintTextBinding.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;

import app.dialer.BaseBindingFragment;
import app.ui.binding.ConstraintTextBinding;

import kotlin.jvm.functions.Function3;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

/** The full-screen "loading ads" dialog shown before a full-screen ad. */
public final class SettingsDialogFragment extends BaseBindingFragment<ConstraintTextBinding> {
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    /** Inflates dialog_loading into its binding. */
    public static final class BindingInflater implements Function3<LayoutInflater, ViewGroup, Boolean, ConstraintTextBinding> {
        /**
         * Holds no state, so one shared instance serves as the inflater function.
         */
        public static final BindingInflater INSTANCE = new BindingInflater();

        @Override
        public ConstraintTextBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
            // Inflated with attach false so inflate returns the root itself rather than the
            // parent; attaching is done by hand below when requested.
            View root = inflater.inflate(R.layout.dialog_loading, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // The layout's root must be a ConstraintLayout or this cast throws; findViewById gives
            // null if textMessage is absent.
            return new ConstraintTextBinding((ConstraintLayout) root, (TextView) root.findViewById(R.id.textMessage));
        }
    }
}
