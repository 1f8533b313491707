package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public class ChaChaKeyProto {
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder();
    }

    public static void setKeyValue(ChaChaKeyProto key, ByteStringValue value) {
    }

    public Object toByteString() {
        return null;
    }
}
