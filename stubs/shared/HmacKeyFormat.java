package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public class HmacKeyFormat {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder();
    }

    public static void setParams(HmacKeyFormat format, HmacParams params) {
    }

    public static void setKeySize(HmacKeyFormat format, int keySize) {
    }

    public Object toByteString() {
        return null;
    }
}
