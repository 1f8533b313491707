package errors;

import java.util.ArrayList;
import java.util.List;

// Dead-branch stub: the FB SDK pending-report queue ThreadCallback fills.
public final class ErrorQueue {
    public static final ErrorQueue INSTANCE = new ErrorQueue();
    public static final List<Object> pending = new ArrayList<>();

    public static void flush() {
    }
}
