package app.callback;

// Dead-branch stub: the builder DispatchCallback.apply runs for a report payload (nothing in the app hands one over).
public class RoomBuilder {
    public Object build() {
        return null;
    }
}
