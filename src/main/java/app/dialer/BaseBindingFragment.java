/*
 * Base dialog fragment that inflates its view binding through a fixed inflater and stretches the
 * dialog window to full screen with a transparent background. When the view is created, it applies
 * the saved language, makes the dialog non-cancelable and shows the loading-ads message.
 * onCreateView must store the binding before onViewCreated reads it as a ConstraintTextBinding,
 * and onDestroyView then clears the SettingsDialogFragment view cache.
 */
package app.dialer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.dialog.SettingsDialogFragment;
import app.extensions.ContextColors;
import app.ui.binding.ConstraintTextBinding;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import java.util.LinkedHashMap;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * Although generic, its view callbacks cast this to SettingsDialogFragment, so any other subclass fails with
 * ClassCastException there.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends androidx.fragment.app.DialogFragment {
    public VB binding;

    /**
     * Always SettingsDialogFragment.BindingInflater, cast through a raw type to fit VB, so the
     * real binding type is whatever that inflater returns.
     */
    public final Function3<LayoutInflater, ViewGroup, Boolean, VB> inflaterFactory;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseBindingFragment() {
        super();
        new LinkedHashMap<>();
        this.inflaterFactory = (Function3<LayoutInflater, ViewGroup, Boolean, VB>) (Function3) SettingsDialogFragment.BindingInflater.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored binding is read later in onViewCreated to set the message text.
        VB b = (VB) inflaterFactory.invoke(inflater, container, false);
        this.binding = b;
        return b.getRoot();
    }

    // Full-size dialog window with a transparent background
    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, applied to both width and height.
                window.setLayout(-1, -1);
                window.setBackgroundDrawableResource(R.color.trans);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        // The locale is applied before the getString call below, so loading_ads resolves in the
        // saved language.
        ContextColors.run(new LocaleUpdater((BaseBindingFragment<ViewBinding>) (BaseBindingFragment) this));
        SettingsDialogFragment fragment = (SettingsDialogFragment) this;
        // The loading dialog cannot be dismissed by the user
        fragment.setCancelable(false);
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        ((ConstraintTextBinding) fragment.binding).textMessage
                .setText(fragment.getString(R.string.loading_ads));
    }

    @Override
    public void onDestroyView() {
        // Runs after super.onDestroyView, so the cached views are dropped together with the view
        // hierarchy.
        super.onDestroyView();
        ((SettingsDialogFragment) this).viewCache.clear();
    }
}
