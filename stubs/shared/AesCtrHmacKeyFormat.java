package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public class AesCtrHmacKeyFormat {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder();
    }

    public static void setAesCtrKeyFormat(AesCtrHmacKeyFormat format, AesCtrKeyFormat value) {
    }

    public static void setHmacKeyFormat(AesCtrHmacKeyFormat format, HmacKeyFormat value) {
    }

    public Object toByteString() {
        return null;
    }
}
