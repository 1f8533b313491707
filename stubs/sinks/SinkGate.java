package sinks;

// Dead-branch stub: the class ThreadCallback asks the crash guard about.
public final class SinkGate {
}
