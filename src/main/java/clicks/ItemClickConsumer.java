/*
 * Consumes tile taps by building a new FavoritesCallbacks for the fragment on every tap and
 * passing the contact to it. All tap handling lives in that class, and any exception it throws
 * passes through here.
 */
package clicks;

import app.favorites.FavoritesCallbacks;
import app.favorites.FavoritesFragment;

import io.reactivex.functions.Consumer;

/**
 * A tap on a favourite tile: calls its number, or offers the number chooser, as a tap on a
 * most-called row does.
 */
public final class ItemClickConsumer implements Consumer<Object> {
    public final FavoritesFragment fragment;

    public ItemClickConsumer(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object contact) throws Exception {
        new FavoritesCallbacks(fragment).accept(contact);
    }
}
