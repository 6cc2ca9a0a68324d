// Stand-in for Compose UI Modifier.Companion (obfuscated name): the empty modifier.
package unnamed;

public final class vb1 implements yb1 {
    public static final vb1 a = new vb1();

    @Override
    public Object foldIn(Object initial, ActionCallback2 operation) {
        return initial;
    }

    @Override
    public Object foldIn(ActionCallback2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean any(ValueTransform predicate) {
        return false;
    }

    @Override
    public boolean all(ValueTransform predicate) {
        return true;
    }

    @Override
    public Alignment3 then(Alignment3 other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
