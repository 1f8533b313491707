package reporting;

// Dead-branch stub: the FB SDK reporting switch the merged report callbacks ask; reporting is off.
public final class Reporting {
    public static final Reporting INSTANCE = new Reporting();

    public static boolean isEnabled() {
        return false;
    }
}
