// Bridge: RxJava's internal ObjectHelper.verifyPositive under the used name.
package app.streamutil;

import io.reactivex.internal.functions.ObjectHelper;

public final class ArgChecks {
    private ArgChecks() {}

    public static int requirePositive(int value, String name) {
        return ObjectHelper.verifyPositive(value, name);
    }
}
