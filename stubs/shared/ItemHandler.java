package shared;

// Dead-branch stub: the item handler interface AppUtils implements (nothing in the app reaches it).
public interface ItemHandler {
    void handle(Object item);
}
