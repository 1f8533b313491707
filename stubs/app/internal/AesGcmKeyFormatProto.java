package app.internal;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public class AesGcmKeyFormatProto {
    public static MessageBuilder newAesFormatBuilder() {
        return new MessageBuilder();
    }

    /**
     * Stores nothing, unlike a protobuf field setter.
     */
    public static void setKeySize(AesGcmKeyFormatProto format, int keySize) {
    }

    public Object toByteString() {
        return null;
    }
}
