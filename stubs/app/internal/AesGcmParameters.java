package app.internal;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public class AesGcmParameters extends Parameters {
    /**
     * Always 0 here; Tink returns the configured key size.
     */
    public int getKeySizeBytes() {
        return 0;
    }

    public Object getVariant() {
        return null;
    }
}
