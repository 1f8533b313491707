package app.internal;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public class ProtoParametersSerialization extends Serialization {
    /**
     * Drops the template, which Tink keeps.
     */
    public static ProtoParametersSerialization fromTemplate(KeyTemplateProto template) {
        return new ProtoParametersSerialization();
    }
}
