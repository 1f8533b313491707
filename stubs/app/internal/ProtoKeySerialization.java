package app.internal;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into CompositeHelper (nothing in the app reaches it).
public class ProtoKeySerialization extends Serialization {
    /**
     * Drops every argument, which Tink keeps.
     */
    public static ProtoKeySerialization fromProto(String typeUrl, Object value, KeyMaterialType type, OutputPrefixType prefix, Integer idRequirement) {
        return new ProtoKeySerialization();
    }
}
