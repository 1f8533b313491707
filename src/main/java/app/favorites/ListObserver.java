/*
 * Lifecycle observer shared by two fragments and switched on kind. Each new list is wrapped in an
 * action for its fragment and passed to ContextColors.run. FavoritesFragment gets a
 * SetContactsAction and RecentFragment a ReplaceCallLogsAction.
 */
package app.favorites;

import java.util.List;

import androidx.lifecycle.Observer;

import app.recent.RecentFragment;
import app.recent.ReplaceCallLogsAction;
import app.ui2.BindingFragment;
import app.extensions.ContextColors;

public final class ListObserver
  implements Observer
{
  // 0: observer of a FavoritesFragment, otherwise of a RecentFragment
  public final int kind;
  public final BindingFragment fragment;
  
  @Override
  public final void onChanged(Object paramObject)
  {
    switch (this.kind)
    {
    case 0: 
      {
        FavoritesFragment favoritesFragment = (FavoritesFragment)this.fragment;
        // The emitted value is cast to List without a type check; a null value passes the cast
        // unchanged.
        List list = (List)paramObject;
        ContextColors.run(new SetContactsAction(favoritesFragment, list));
        return;
      }
    default: 
      {
        // Any kind other than 0 lands here, so the fragment must then be a RecentFragment.
        RecentFragment recentFragment = (RecentFragment)this.fragment;
        List list = (List)paramObject;
        ContextColors.run(new ReplaceCallLogsAction(recentFragment, list));
        return;
      }
    }
  }
  
  public ListObserver(BindingFragment paramBindingFragment, int paramInt)
  {
    this.kind = paramInt;
    this.fragment = paramBindingFragment;
  }
}
