package unnamed;

/** What runs after a bottom sheet closes (merged lambda): tag 7 is the sheet's cancel, which only closes it. */
public final class SheetCallbacks implements ValueSupplier {
    public final byte tag;

    public SheetCallbacks(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
