package app.internal;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public class KmsAeadKeyProto {
    public static MessageBuilder newKeyBuilder() {
        return new MessageBuilder();
    }

    /**
     * Stores nothing, unlike a protobuf field setter.
     */
    public static void setParams(KmsAeadKeyProto key, KmsAeadKeyFormatProto params) {
    }

    public Object toByteString() {
        return null;
    }
}
