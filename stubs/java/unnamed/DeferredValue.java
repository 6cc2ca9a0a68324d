package unnamed;

// Stand-in for Compose runtime's LazyValueHolder: a local's default, made on first read.
public final class DeferredValue extends StateContainer {
    final ValueSupplier supplier;
    boolean made;
    Object value;

    public DeferredValue(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object read(UiComposer.Locals locals) {
        if (!made) {
            value = supplier.invoke();
            made = true;
        }
        return value;
    }
}
