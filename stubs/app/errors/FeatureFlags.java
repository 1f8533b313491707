package app.errors;

// Dead-branch stub: the FB SDK feature-flag check whose callback the app.dialer glue classes implement.
public final class FeatureFlags {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
