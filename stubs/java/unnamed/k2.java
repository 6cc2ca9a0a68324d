// Stand-in for Compose UI merged lambda (lazy factory). Kind 18: the default of a composition local
// that must be provided (reading it unprovided is an error).
package unnamed;

public class k2 implements ValueSupplier {
    public final byte kind;

    public k2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException(kind == 18 ? "CompositionLocal not present" : "k2 kind " + kind + " has no factory");
    }
}
