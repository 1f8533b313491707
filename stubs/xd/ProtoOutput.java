/*
 * Holds only a buffer, limit and position, with no write methods and no bounds check, unlike
 * protobuf's array encoder, which rejects a bad range and encodes into the buffer.
 */
package xd;

import java.util.logging.Logger;

// Dead-branch stub: the protobuf output stream AppSetupCallbacks.apply writes into.
public class ProtoOutput {
    public static final Logger logger = Logger.getLogger(ProtoOutput.class.getName());

    public static final class ArrayOutput extends ProtoOutput {
        public final byte[] buffer;
        public final int limit;
        public int position;

        public ArrayOutput(byte[] buffer, int limit) {
            this.buffer = buffer;
            this.limit = limit;
        }
    }
}
