package s9;

// Dead-branch stub: the event listener of BaseLifecycleObserver.requestNetwork (nothing in the app calls it).
public class bl {
    public bl(dl manager, vk transaction, yk future) {
    }
}
