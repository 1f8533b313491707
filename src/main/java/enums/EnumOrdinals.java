/*
 * A pure switch with no state, so callers branch on the small result.
 */
package enums;

/**
 * Maps App.openState to the branch the ad timing checks use: 2 (after an open ad) is 1, 3 (after a
 * full-screen ad) is 2, anything else 0.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int openState) {
        switch (openState) {
            case 2:
                return 1;
            case 3:
                return 2;
            // Every other value, including 0, 1 and negatives, maps to 0.
            default:
                return 0;
        }
    }
}
