// Stand-in for Compose UI merged lambda: kind 24 is SemanticsPropertyKey's default merge policy
// (the parent's value, else the child's).
package unnamed;

public class DefaultCallback implements ActionCallback2 {
    public final byte kind;

    public DefaultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object parent, Object child) {
        if (kind == 24) return parent != null ? parent : child;
        throw new IllegalStateException("DefaultCallback kind " + kind);
    }
}
