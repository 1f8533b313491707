package hd;

// Dead-branch stub: part of Firebase Performance merged into perf/* (nothing in the app starts it).
public class a_2 {
}
