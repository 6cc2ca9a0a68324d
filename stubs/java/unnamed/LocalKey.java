package unnamed;

// Stand-in for Compose runtime's ProvidableCompositionLocal; kind 1 makes a static local
// (staticCompositionLocalOf), anything else a dynamic one whose value is kept in a state.
public class LocalKey extends CompositionLocal {
    public final byte kind;

    public LocalKey(Object supplier, byte kind) {
        super(supplier);
        this.kind = kind;
    }

    @Override
    public ValueRequest newRequest(Object value) {
        return new hs1(this, value, value == null, null, null, kind != 1);
    }

    public final hs1 provides(Object value) {
        return (hs1) newRequest(value);
    }

    public final hs1 providesDefault(Object value) {
        hs1 r = provides(value);
        r.canOverride = false;
        return r;
    }
}
