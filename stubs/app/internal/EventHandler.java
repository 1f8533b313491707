package app.internal;

// Dead-branch stub: the event handler interface CompositeHelper implements (nothing in the app reaches it).
public interface EventHandler {
    void handleEvent(Object event);
}
