/*
 * Supplies the starting rows for FavoritesFragment's lazy defaultItems: a header, a contacts row
 * and a frequent-contacts row, in that order; none is null, so listOfNotNull keeps all three.
 */
package app.favorites;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.items.FavoritesListItem;

import kotlin.collections.CollectionsKt;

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
    return CollectionsKt.listOfNotNull(new FavoritesListItem[] { FavoritesListItem.FavoritesHeaderItem.INSTANCE, new FavoritesListItem.FavoritesContactsItem(null, 1, null), new FavoritesListItem.FavoritesFrequentItem(null, 1, null) });
  }
}
