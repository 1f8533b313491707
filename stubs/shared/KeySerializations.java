package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public final class KeySerializations {
    public static ProtoSerialization create(String typeUrl, Object value, KeyMaterialKind kind, Object prefix, Integer idRequirement) {
        return new ProtoSerialization();
    }
}
