package app.favorites;

import java.util.List;

import androidx.lifecycle.Observer;

import app.extensions.ContextColors;

/**
 * Observer that hands each new list to the fragment through a SubmitItemsAction.
 */
public final class FavoritesObserver
  implements Observer
{
  public final FavoritesFragment fragment;
  
  public FavoritesObserver(FavoritesFragment paramFavoritesFragment)
  {
    this.fragment = paramFavoritesFragment;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    List list = (List)paramObject;
    // The observed value must be a List or this cast throws.
    ContextColors.run(new SetFavoritesAction(this.fragment, list));
  }
}
