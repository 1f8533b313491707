package app.lifecycle;

// Dead-branch stub: the registry type of the merged Glide-style lifecycle classes (nothing in the app reaches them).
public interface ObserverRegistry {
    void addObserver(LifecycleObserver observer);

    void removeObserver(LifecycleObserver observer);
}
