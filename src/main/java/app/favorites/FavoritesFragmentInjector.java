package app.favorites;

/** The fragment component's name for the favorites injector. */
public interface FavoritesFragmentInjector extends FavoritesInjector {
}
