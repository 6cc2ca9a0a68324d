/*
 * Holds three arguments and the flags of one library composable call, and invoke runs that call
 * again with the composer it is given.
 */
package unnamed;

/** Restart lambdas of the library's composables (R8 name): tag 8 showFileItem, 7 showRenameDialog. */
public final class hc implements ta0 {
    public final Object a, b, c;
    public final int changed;
    public final byte tag;

    public hc(Object a, Object b, Object c, int changed, byte tag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = Flags.updateChangedFlags(changed | 1);
        // Only tag 8 goes to showFileItem. Every other tag, not just 7, goes to showRenameDialog,
        // so a, b and c must have that call's types.
        if (tag == 8) {
            FileComposables.showFileItem((ImportInbox2) a, (GameEntry) b, (yb1) c, (tf0) composer, flags);
        } else {
            FileComposables.showRenameDialog((GameEntry) a, (ea0) b, (pa0) c, (tf0) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
