package unnamed;

// Stand-in for Compose runtime's StaticProvidableCompositionLocal; toSpec is provides.
public class SpecDefinition extends LocalKey {
    public SpecDefinition(Object supplier, byte kind) {
        super(supplier, kind);
    }

    public final hs1 toSpec(Object value) {
        return provides(value);
    }
}
