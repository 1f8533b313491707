package vc;

// Dead-branch stub: part of Firebase Performance merged into perf/* (nothing in the app starts it).
public interface b_2<T> {
    T get();
}
