// Stand-in for Compose UI merged Function2 lambdas: node setters (tags 0..3 as RouterFunction's
// opcodes: modifier, locals, measure policy, key hash) and restart blocks (15).
package unnamed;

public class os implements ActionCallback2 {
    public final int changed;
    public final byte tag;

    public os(int changed, byte tag) {
        this.changed = changed;
        this.tag = tag;
    }

    private ActionCallback2 setter;

    @Override
    public Object invoke(Object a, Object b) {
        if (tag <= 3) {
            if (setter == null) setter = new RouterFunction(tag);
            return setter.invoke(a, b);
        }
        switch (tag) {
            case 15:
                FileComposables.showEmptyState(Flags.updateChangedFlags(changed | 1), (tf0) a);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("os tag " + tag);
        }
    }
}
