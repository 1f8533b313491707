package measurement;

// Dead-branch stub: the measurement flag registry AppUtils.get reads (nothing in the app reaches it).
public class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public FlagRegistry current() {
        return this;
    }

    public long value() {
        return 0L;
    }
}
