package app.claims.ui;

public final class SwitchClickListener {
    public final Object target;
    public final int kind;

    public SwitchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
