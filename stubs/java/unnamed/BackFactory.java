// Stand-in for the lazy factory of the back dispatcher's state.
package unnamed;

public final class BackFactory implements ValueSupplier {
    public final OnBackPressedDispatcherHelper helper;
    public final byte kind;

    public BackFactory(OnBackPressedDispatcherHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new BackHandlerState(helper);
    }
}
