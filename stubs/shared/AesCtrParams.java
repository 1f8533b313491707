package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public class AesCtrParams {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder();
    }

    public static void setIvSize(AesCtrParams params, int ivSize) {
    }

    public Object toByteString() {
        return null;
    }
}
