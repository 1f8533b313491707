package s9;

// Dead-branch stub: the transaction type of BaseLifecycleObserver.requestNetwork (nothing in the app calls it).
public class vk {
}
