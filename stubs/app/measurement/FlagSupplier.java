package app.measurement;

// Dead-branch stub: the flag supplier interface CompositeHelper implements (nothing in the app reaches it).
public interface FlagSupplier {
    Object get();
}
