package unnamed;

/** Default of the input-preset composition locals (kind 17): the screen must provide its presets. */
public final class IndexedFactory implements ValueSupplier {
    public final byte kind;

    public IndexedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No input presets provided");
    }
}
