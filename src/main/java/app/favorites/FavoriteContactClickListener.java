/*
 * Press-feedback touch handler for a favorite cell; its onClick pushes the bound ContactEntry into
 * the binder's clicks subject for its subscribers.
 */
package app.favorites;

import android.view.View;

import app.contact.ContactEntry;
import view.press.PressFeedbackTouchListener;

public final class FavoriteContactClickListener
  extends PressFeedbackTouchListener
{
  public final FavoriteContactBinder adapter;
  public final ContactEntry item;
  
  public FavoriteContactClickListener(FavoriteContactBinder paramFavoriteContactBinder, ContactEntry paramContactEntry)
  {
    this.adapter = paramFavoriteContactBinder;
    this.item = paramContactEntry;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.adapter.clicks.onNext(this.item);
  }
}
