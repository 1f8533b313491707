package config;

// Dead-branch stub: the flag supplier interface AppUtils implements (nothing in the app reaches it).
public interface FlagSupplier {
    Object get();
}
