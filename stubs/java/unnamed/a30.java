package unnamed;

// Stand-in for Compose runtime's ProvidableCompositionLocal (R8 name).
public class a30 extends LocalKey {
    public a30(Object supplier, byte kind) {
        super(supplier, kind);
    }
}
