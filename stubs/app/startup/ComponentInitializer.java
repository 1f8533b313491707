package app.startup;

// Bridge: the renamed androidx.startup.Initializer that AppInitializer builds.
public interface ComponentInitializer<T> extends androidx.startup.Initializer<T> {
}
