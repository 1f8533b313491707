package shared;

// Dead-branch stub: part of the Tink/protobuf key serialization merged into AppUtils (nothing in the app reaches it).
public class KeyTemplateBuilder extends ProtoBuilder {
    public void setTypeUrl(String typeUrl) {
    }

    public void setValue(Object value) {
    }

    public void setOutputPrefixType(Object prefixType) {
    }
}
