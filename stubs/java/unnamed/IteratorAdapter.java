package unnamed;

// Stand-in for a merged default-factory lambda (a CompositionLocal default).
public class IteratorAdapter implements ValueSupplier {
    public final byte kind;

    public IteratorAdapter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
