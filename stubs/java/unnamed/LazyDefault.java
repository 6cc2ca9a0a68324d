package unnamed;

// Stand-in for Compose runtime's ProvidableCompositionLocal with a lazily made default.
public class LazyDefault extends LocalKey {
    public LazyDefault(Object supplier, byte kind) {
        super(supplier, kind);
    }
}
