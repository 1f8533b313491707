package ob;

// Dead-branch stub: part of Firebase Performance merged into perf/* (nothing in the app starts it).
public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 c() {
        return INSTANCE;
    }

    public <T> T b(Class<T> type) {
        return null;
    }
}
