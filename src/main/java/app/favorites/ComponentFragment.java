/*
 * Base fragment that gives FavoritesFragment Hilt dependency injection and fixes its layout to
 * R.layout.fragment_favorites. On attach it wraps the context for Hilt, builds the fragment
 * component lazily, and injects once through FavoritesInjector. getContext and onGetLayoutInflater
 * then hand out the wrapped context, so inflated views see it. A subclass other than
 * FavoritesFragment fails the cast in inject.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import taldabex.contacts.dialercallerid.truephonedialer.phonebygoogle.truecaller.contactsdialer.R;

import app.ui2.BindingFragment;

public abstract class ComponentFragment extends BindingFragment
  implements GeneratedComponentManager<Object>
{
  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context; getContext
   * uses it to decide whether a null base context yields null.
   */
  public boolean contextInitialized;
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Guards injection so that a second onAttach call does not inject again.
   */
  public boolean injected = false;

  public ComponentFragment()
  {
    super(R.layout.fragment_favorites);
  }

  public final void ensureContextWrapper()
  {
    if (contextWrapper == null)
    {
      // Created at most once; later calls keep the first wrapper even if the base context changes.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected)
    {
      injected = true;
      ((FavoritesInjector)generatedComponent()).inject((FavoritesFragment)this);
    }
  }

  @Override
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    boolean bool;
    // A wrapper whose activity differs from the one now attaching means the fragment was kept
    // across activities, and checkState then throws IllegalStateException.
    if ((contextWrapper != null) && (FragmentComponentManager.findActivity(contextWrapper) != activity)) {
      bool = false;
    } else {
      bool = true;
    }
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected)
    {
      injected = true;
      ((FavoritesInjector)generatedComponent()).inject((FavoritesFragment)this);
    }
  }

  @Override
  public final Context getContext()
  {
    // Returns null only when the base context is null and the flag is false; otherwise returns the
    // wrapper, creating it if absent.
    if ((super.getContext() == null) && (!contextInitialized)) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent()
  {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets later callers skip the lock, and
      // componentLock makes sure only one manager is created.
      synchronized (componentLock)
      {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
