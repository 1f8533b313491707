/*
 * Puts a new contact list into the contacts row of FavoritesFragment's default items and refreshes
 * that row in the adapter.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import app.contact.ContactEntry;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import app.items.FavoritesListItem;

public final class SetContactsAction 
  extends Lambda
  implements Function0
{
  public final FavoritesFragment fragment;
  public final List<ContactEntry> contacts;

  public SetContactsAction(FavoritesFragment fragment, List<ContactEntry> contacts)
  {
    super(0);
    this.fragment = fragment;
    this.contacts = contacts;
  }
  
  @Override
  public final Object invoke()
  {
    // Index 1 is read from the lazy list shared with the adapter. If that item is not a contacts
    // row, nothing is stored, but the row is still refreshed.
    Object item = ((List)fragment.defaultItems.getValue()).get(1);
    FavoritesListItem.FavoritesContactsItem contactsItem;
    if (item instanceof FavoritesListItem.FavoritesContactsItem) {
      contactsItem = (FavoritesListItem.FavoritesContactsItem)item;
    } else {
      contactsItem = null;
    }
    if (contactsItem != null)
    {
      List<ContactEntry> contacts = this.contacts;
      Intrinsics.checkNotNullExpressionValue(contacts, "contacts");
      // Stores the list by reference, so the row shows this exact list instance.
      contactsItem.contacts = contacts;
    }
    // notifyItemChanged(1) makes the adapter rebind that row with the updated contacts.
    fragment.getFavoriteItemAdapter().notifyItemChanged(1);
    return Unit.INSTANCE;
  }
}
