package unnamed;

/** Kind 28: builds a LAN video frame codec (StateHolder2 kind 22, as the guest's decode loop uses). */
public final class LazyInit implements ValueSupplier {
    public final byte kind;

    public LazyInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new StateHolder2((byte) 22, false);
    }
}
