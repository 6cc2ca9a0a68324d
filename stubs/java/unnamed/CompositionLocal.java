package unnamed;

// Stand-in for Compose runtime's CompositionLocal: a key for a value provided down the tree,
// with a default made by supplier.
public abstract class CompositionLocal extends StateRequestFactory {
    public CompositionLocal(Object supplier) {
        super(supplierOf(supplier));
    }

    static ValueSupplier supplierOf(Object f) {
        if (f instanceof ValueSupplier) return (ValueSupplier) f;
        return new ValueSupplier() {
            @Override
            public Object invoke() {
                return Fn.invoke(f);
            }
        };
    }

    // The value in force where composer composes.
    public final Object getCurrent(UiComposer composer) {
        return composer.consume(this);
    }
}
