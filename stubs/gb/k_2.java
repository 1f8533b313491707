package gb;

// Dead-branch stub: the parameter type of BaseLifecycleObserver.applyTransform (nothing in the app calls it).
public class k_2 {
}
