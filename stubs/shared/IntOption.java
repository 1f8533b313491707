package shared;

// Dead-branch stub: a constant option AppUtils keeps (nothing in the app reads it).
public final class IntOption {
    public final int value;

    public IntOption(int value) {
        this.value = value;
    }
}
