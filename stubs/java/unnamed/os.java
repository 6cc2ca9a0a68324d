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

    // The first commit's classes are reached by name (AppStatics): they hang on classes still missing.
    @Override
    public Object invoke(Object a, Object b) {
        if (tag <= 3) {
            if (setter == null) setter = (ActionCallback2) AppStatics.create("RouterFunction", tag);
            return setter.invoke(a, b);
        }
        switch (tag) {
            case 15:
                AppStatics.call("FileComposables", "showEmptyState", Flags.updateChangedFlags(changed | 1), (tf0) a);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("os tag " + tag);
        }
    }
}
