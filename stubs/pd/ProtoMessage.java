package pd;

import java.io.IOException;

import xd.ProtoOutput;

// Dead-branch stub: the protobuf message AppSetupCallbacks.apply serializes.
public class ProtoMessage {
    /**
     * Always 0, and writeTo writes nothing, whereas a protobuf message's size and output follow
     * the fields that are set on it.
     */
    public int getSerializedSize() {
        return 0;
    }

    public void writeTo(ProtoOutput.ArrayOutput output) throws IOException {
    }

    public String serializingErrorMessage(String target) {
        return "Serializing to a " + target + " threw an IOException.";
    }
}
