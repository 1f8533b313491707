/*
 * Pushes a new contacts list into the favourites screen's most-called row. It clears the frequent
 * adapter's selection, then replaces the contacts field of the FavoritesFrequentItem at index 2 of
 * the fragment's defaultItems. Finally it notifies the fragment's item adapter that position 2
 * changed, so only that row rebinds.
 */
package app.favorites;

import kotlin.jvm.internal.Intrinsics;

import app.contact.ContactEntry;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import app.items.FavoritesListItem;

/**
 * Stores contacts into row 2 of the shared default list and refreshes only that row.
 */
public final class SetFrequentAction 
  extends Lambda
  implements Function0
{
  public final FavoritesFragment fragment;
  public final List<ContactEntry> contacts;

  public SetFrequentAction(FavoritesFragment fragment, List<ContactEntry> contacts)
  {
    super(0);
    this.fragment = fragment;
    this.contacts = contacts;
  }
  
  @Override
  public final Object invoke()
  {
    FrequentContactsAdapter frequentAdapter = fragment.getFavoriteItemAdapter().frequentAdapter;
    // Fails with NullPointerException before any state changes if the frequent adapter has not
    // been created yet.
    Objects.requireNonNull(frequentAdapter);
    FavoritesListItem.FavoritesFrequentItem frequentItem = null;
    // Resets the selection to index -1 with no item before the row's list is replaced, so no
    // selection index is kept against the new list.
    frequentAdapter.updateSelection(new Pair(-1, null));
    // A non-frequent item at index 2 is left untouched, but row 2 is still notified.
    Object item = ((List)fragment.defaultItems.getValue()).get(2);
    // defaultItems must already hold at least three entries, or get(2) throws after the selection
    // has been reset.
    if (item instanceof FavoritesListItem.FavoritesFrequentItem) {
      frequentItem = (FavoritesListItem.FavoritesFrequentItem)item;
    }
    if (frequentItem != null)
    {
      List<ContactEntry> contacts = this.contacts;
      Intrinsics.checkNotNullExpressionValue(contacts, "contacts");
      frequentItem.contacts = contacts;
    }
    fragment.getFavoriteItemAdapter().notifyItemChanged(2);
    return Unit.INSTANCE;
  }
}
