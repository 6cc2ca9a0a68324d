package unnamed;

// Stand-in for Compose runtime's MutableIntState (R8 name): g() reads, h(int) writes.
public class dm1 extends ObservableState {
    public dm1(int value) {
        super(value);
    }

    public final float g() {
        return ((Number) getValue()).intValue();
    }

    public final int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    public final void h(int v) {
        setValue(v);
    }
}
