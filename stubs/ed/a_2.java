package ed;

// Dead-branch stub: part of Firebase Performance merged into perf/* (nothing in the app starts it).
public final class a_2 {
    public interface a_3 {
        void a();
    }
}
