// Bridge: RxJava's internal no-op callbacks (Functions.emptyConsumer() / Functions.EMPTY_ACTION) under the used names.
package app.streamutil;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Each callback forwards to RxJava's own no-op callback, so accepting a value or running does
 * nothing.
 */
public final class NoOps {
    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    private NoOps() {}

    public static final class EmptyConsumer implements Consumer<Object> {
        @Override
        public void accept(Object value) throws Exception {
            Functions.emptyConsumer().accept(value);
        }
    }

    public static final class EmptyAction implements Action {
        @Override
        public void run() throws Exception {
            Functions.EMPTY_ACTION.run();
        }
    }
}
