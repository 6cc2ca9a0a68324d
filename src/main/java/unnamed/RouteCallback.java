package unnamed;

/** Back action of the settings router: leaves the current page. */
public final class RouteCallback implements ValueSupplier {
    public final DelimitedStringList stack;
    public final byte kind;

    public RouteCallback(DelimitedStringList stack, byte kind) {
        this.stack = stack;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        stack.removeLast();
        return Unit.INSTANCE;
    }
}
