package support;

// Dead-branch stub: the Firebase app handle AppUtils.getMessaging passes on (nothing in the app calls it).
public final class AppHandle {
    private static final AppHandle INSTANCE = new AppHandle();

    public static AppHandle getInstance() {
        return INSTANCE;
    }
}
