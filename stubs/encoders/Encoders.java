package encoders;

import encoding.EncodeInput;

// Dead-branch stub: the FB SDK report encoder ThreadCallback.apply uses.
public final class Encoders {
    public static final Encoders INSTANCE = new Encoders();

    public String encode(EncodeInput input) {
        return String.valueOf(input);
    }
}
