/*
 * Injection base for ContactsFragment that supplies its layout, a lazily built dependency
 * component and a wrapped context. On attach it creates the context wrapper and injects the
 * fragment once; getContext and the layout inflater both use the wrapper so views see the
 * fragment's component.
 */
package app.contacts.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui2.BindingFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public abstract class HiltFragmentBase extends BindingFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile together with the lock gives double-checked creation: one manager even if several
     * threads ask at once.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the inject call so it runs at most once even if both onAttach overloads run.
     */
    public boolean injected = false;

    public HiltFragmentBase() {
        super(R.layout.fragment_contacts);
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean useParentContext;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Attaching again is allowed only to the same activity the wrapper was built for; a
        // different one fails the state check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((ContactsFragmentInjector) generatedComponent()).inject((ContactsFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        injectIfNeeded();
        if (!injected) {
            // The casts mean only a ContactsFragment with this injector component can be injected;
            // anything else throws ClassCastException.
            injected = true;
            ((ContactsFragmentInjector) generatedComponent()).inject((ContactsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment the base context is null; null is returned unless the flag lets the
        // wrapper be handed out anyway.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }

        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper gives views inflated for this fragment the wrapped
        // context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // The wrapper is built once from the first attached context and reused afterwards; the
        // flag is read from that same context.
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(parentContext, this);
            useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
