package unnamed;

// Stand-in for Compose runtime's ProvidableCompositionLocal (another name).
public class DefaultsKey extends LocalKey {
    public DefaultsKey(Object supplier, byte kind) {
        super(supplier, kind);
    }
}
