package unnamed;

// Stand-in for Compose runtime's ProvidableCompositionLocal (another name).
public class TypeKey extends LocalKey {
    public TypeKey(Object supplier, byte kind) {
        super(supplier, kind);
    }
}
