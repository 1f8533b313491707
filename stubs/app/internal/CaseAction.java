package app.internal;

// Dead-branch stub: one of the merged switch callbacks CompositeHelper keeps as constants (nothing in the app reaches them).
public final class CaseAction {
    public final int kind;

    public CaseAction(int kind) {
        this.kind = kind;
    }
}
