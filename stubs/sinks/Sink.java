package sinks;

// Dead-branch stub: the FB SDK report sink ThreadCallback queues.
public class Sink {
}
