/*
 * Each emitted value is cast to a List and wrapped, together with the fragment, in a
 * SetFrequentAction. ContextColors.run executes that action at once on the observer's thread,
 * logging any exception it throws and discarding it.
 */
package app.favorites;

import java.util.List;

import androidx.lifecycle.Observer;

import app.extensions.ContextColors;

/**
 * Observer that hands each new list of frequent contacts to the fragment through a
 * SetFrequentAction.
 */
public final class FrequentContactsObserver
  implements Observer
{
  public final FavoritesFragment fragment;
  
  public FrequentContactsObserver(FavoritesFragment paramFavoritesFragment)
  {
    this.fragment = paramFavoritesFragment;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    List list = (List)paramObject;
    // The observed value must be a List or this cast throws.
    ContextColors.run(new SetFrequentAction(this.fragment, list));
  }
}
