package unnamed;

/** Restart block of cz1.DrawIcon (kind 1): composes the icon again with the first call's flags. */
public final class mn1 implements ActionCallback2 {
    public final cz1 owner;
    public final Object value;
    public final int changed;
    public final byte kind;

    public mn1(cz1 owner, Object value, int changed, byte kind) {
        this.owner = owner;
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        owner.DrawIcon((android.graphics.drawable.Drawable) value, (tf0) composer, Flags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
