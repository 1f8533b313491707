// Dead-branch stub: stands in for a Crashlytics name that a dead branch of app.favorites.FavoritesCallbacks compiles against; nothing reaches it.
package nativecomponent;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<NativeComponent> availableComponent = new AtomicReference<>();
}
