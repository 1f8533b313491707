// Bridge: RxJava's internal Functions.EMPTY_ACTION under the used name.
package functions;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class Callbacks {
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;

    private Callbacks() {}
}
