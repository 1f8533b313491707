package app.events;

// Dead-branch stub: the event target CompositeHelper.handleEvent notifies (nothing in the app reaches it).
public interface EventTarget {
    void onEvent();
}
