package app.components;

// Dead-branch stub: the Firebase component container CompositeHelper.create takes (nothing in the app reaches it).
public interface ComponentContainer {
}
