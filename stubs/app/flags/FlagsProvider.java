package app.flags;

// Dead-branch stub: the measurement flag provider CompositeHelper.get reads (nothing in the app reaches it).
public class FlagsProvider {
    public static final FlagsProvider PROVIDER = new FlagsProvider();

    public FlagsProvider current() {
        return this;
    }

    public Object value() {
        return null;
    }
}
