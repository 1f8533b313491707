/*
 * Press-feedback touch handler for the first add-favorite text of a favorites row; a click emits
 * Unit on the owning adapter's clicks subject, with no data about its source.
 */
package app.favorites;

import android.view.View;

import view.press.PressFeedbackTouchListener;

public final class FavoritesSectionClickListener
  extends PressFeedbackTouchListener
{
  public final FavoritesAdapter adapter;
  
  public FavoritesSectionClickListener(FavoritesAdapter paramFavoritesAdapter)
  {
    this.adapter = paramFavoritesAdapter;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.adapter.clicks.onNext(kotlin.Unit.INSTANCE);
  }
}
