package shared;

// Dead-branch stub: what AppUtils.handle releases (nothing in the app reaches it).
public interface Releasable {
    void release();
}
