package flags;

// Dead-branch stub: the flag constant ContactListCallback.test reads.
public final class Flags {
    public static final int DEFAULT = 0;
}
