package app.internal;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public class KmsAeadKeyFormatProto {
    public static MessageBuilder newFormatBuilder() {
        return new MessageBuilder();
    }

    /**
     * Stores nothing, unlike a protobuf field setter.
     */
    public static void setKeyUri(KmsAeadKeyFormatProto format, String keyUri) {
    }

    public Object toByteString() {
        return null;
    }
}
