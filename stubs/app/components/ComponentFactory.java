package app.components;

// Dead-branch stub: the Firebase component factory CompositeHelper implements (nothing in the app reaches it).
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
