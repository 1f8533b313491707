package shared;

// Dead-branch stub: a constant setting AppUtils keeps (nothing in the app reads it).
public final class IntSetting {
    public final int value;

    public IntSetting(int value) {
        this.value = value;
    }
}
