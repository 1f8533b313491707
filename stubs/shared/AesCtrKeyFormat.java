package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public class AesCtrKeyFormat {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder();
    }

    public static void setParams(AesCtrKeyFormat format, AesCtrParams params) {
    }

    public static void setKeySize(AesCtrKeyFormat format, int keySize) {
    }

    public Object toByteString() {
        return null;
    }
}
