package unnamed;

// Stand-in for Compose runtime's ProvidableCompositionLocal (another name).
public class AnimatorHost extends LocalKey {
    public AnimatorHost(Object supplier, byte kind) {
        super(supplier, kind);
    }
}
