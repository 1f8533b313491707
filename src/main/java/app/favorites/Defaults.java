package app.favorites;

import functions.Function0;

import app.crypto.Lambda;

import listitems.FavoritesListItem;

import lists.Lists;

/**
 * Supplies the fixed three-row list. Position matters: row 1 holds contacts and row 2 holds
 * frequent entries.
 */
public final class Defaults 
  extends Lambda
  implements Function0
{
  public static final Defaults INSTANCE = new Defaults();

  public Defaults()
  {
    super(0);
  }

  @Override
  public final Object invoke()
  {
    return Lists.listOfNonNull(new FavoritesListItem[] { FavoritesListItem.FavoritesHeaderItem.INSTANCE, new FavoritesListItem.FavoritesContactsItem(null, 1, null), new FavoritesListItem.FavoritesFrequentItem(null, 1, null) });
  }
}
