package p7;

// Dead-branch stub: the payload transformer AppSetupCallbacks implements.
public interface PayloadTransformer {
    Object apply(Object value);
}
