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

/**
 * Although generic, S and J cast this to SettingsDialogFragment, so any other subclass fails with
 * ClassCastException there.
 */
public abstract class BaseBindingFragment<VB extends c2.a_2> extends androidx.fragment.app.m_2 {
    public VB binding;

    public final sg.q<LayoutInflater, ViewGroup, Boolean, VB> inflaterFactory;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BaseBindingFragment() {
        super();
        new LinkedHashMap<>();
        // The inflater is always SettingsDialogFragment's BindingInflater, whatever VB is.
        this.inflaterFactory = (sg.q<LayoutInflater, ViewGroup, Boolean, VB>) (sg.q) SettingsDialogFragment.BindingInflater.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored binding is read later in S to set the message text.
        VB b = (VB) inflaterFactory.c(inflater, container);
        this.binding = b;
        return b.b();
    }

    // Full-size dialog window with a transparent background
    @Override
    public final void Q() {
        super.Q();
        Dialog dialog = B0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT, so the window fills the screen in both directions.
                window.setLayout(-1, -1);
                window.setBackgroundDrawableResource(R.color.trans);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final void S(final View view) {
        // The locale is applied before the message is set, so the loading text comes from the
        // saved language's resources.
        ContextColors.run(new LocaleUpdater((BaseBindingFragment<c2.a_2>) (BaseBindingFragment) this));
        SettingsDialogFragment fragment = (SettingsDialogFragment) this;
        // The loading dialog cannot be dismissed by the user
        fragment.w0 = false;
        Dialog dialog = fragment.B0;
        if (dialog != null) {
            // The dialog may already exist, so it is made non-cancelable directly as well.
            dialog.setCancelable(false);
        }
        ((ConstraintTextBinding) fragment.binding).textMessage
                .setText(fragment.v(R.string.loading_ads));
    }

    @Override
    public void J() {
        super.J();
        ((SettingsDialogFragment) this).viewCache.clear();
    }
}
