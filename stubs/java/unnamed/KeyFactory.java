package unnamed;

// Stand-in for a merged default-factory lambda (tag 5: the default content elevation, 0).
public class KeyFactory implements ValueSupplier {
    public final byte kind;

    public KeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new FloatComparer(0f);
    }
}
