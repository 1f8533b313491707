package app.measurement;

// Dead-branch stub: the flag holder CompositeHelper.get touches (nothing in the app reaches it).
public class FlagHolder {
    public static final FlagHolder HOLDER = new FlagHolder();
}
