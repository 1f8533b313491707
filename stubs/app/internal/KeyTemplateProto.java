package app.internal;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public class KeyTemplateProto {
    public static MessageBuilder newTemplateBuilder() {
        return new MessageBuilder();
    }

    

    /**
     * Null here; protobuf always returns the encoded bytes.
     */
    public Object toByteString() {
        return null;
    }
}
