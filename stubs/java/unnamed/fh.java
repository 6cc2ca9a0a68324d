// Stand-in for Compose UI default-value lambda singleton for composition local: reading the local
// where nothing provides it is an error.
package unnamed;

public final class fh implements ValueSupplier {
    public static final fh e = new fh();

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present");
    }
}
