// Stand-in for Compose UI default-value factory lambda for CompositionLocal: the local must be
// provided, reading its default is an error.
package unnamed;

public class SpecFactory implements ValueSupplier {
    public final byte kind;

    public SpecFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
