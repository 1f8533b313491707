/*
 * Base fragment that wires Hilt injection into the recent-calls screen. On attach it wraps the
 * host context in a Hilt fragment context, lazily builds a FragmentComponentManager, and injects
 * the RecentFragment once through RecentFragmentInjector. getContext and onGetLayoutInflater hand
 * out the wrapped context, so views and lookups see the fragment's component.
 */
package app.recent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui2.BindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

public abstract class HiltFragment extends BindingFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager. The volatile field plus the second null
     * check inside the lock keep two threads from building separate managers.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a second onAttach call on the same instance skips injection.
     */
    public boolean injected = false;
    public boolean isDirectBoot;

    public HiltFragment() {
        // Passes the recent-calls layout to BindingFragment as this fragment's content view.
        super(R.layout.fragment_recent);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RecentFragmentInjector) generatedComponent()).inject((RecentFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the same activity the existing wrapper was built around;
        // a different activity fails the check with IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RecentFragmentInjector) generatedComponent()).inject((RecentFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with the wrapper. When true, getContext keeps returning the
            // wrapper even after the fragment's own context has become null.
            this.isDirectBoot = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isDirectBoot) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
