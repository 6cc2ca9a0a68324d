package unnamed;

/** What runs after a game's sheet closes when nothing more is to be done (tag 7: opening in a window already happened). */
public final class SimpleCallback implements ValueSupplier {
    public final byte tag;

    public SimpleCallback(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
