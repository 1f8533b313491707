package roots;

// Dead-branch stub: the root provider interface ContactListCallback implements.
public final class RootsSource {
    public interface RootProvider {
        Object getRoot();
    }
}
