package app.lifecycle;

// Dead-branch stub: the factory type DefaultObserver implements (nothing in the app reaches it).
public interface ObserverFactory {
}
