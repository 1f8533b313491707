/*
 * Injection entry point that ComponentFragment.onAttach calls, through the generated component,
 * once per fragment.
 */
package app.favorites;

public abstract interface FavoritesInjector 
{
  public abstract void inject(FavoritesFragment fragment);
}
