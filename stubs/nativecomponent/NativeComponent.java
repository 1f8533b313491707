// Dead-branch stub: stands in for a Crashlytics name that a dead branch of app.favorites.FavoritesCallbacks compiles against; nothing reaches it.
package nativecomponent;

public interface NativeComponent {
}
