// Stand-in for the lifecycle-bound cancellable of an OnBackPressedCallback: closing it removes
// the callback.
package unnamed;

public final class BackBinding implements ii1, AutoCloseable {
    public final o51 owner;
    public final BackCallbackStack callback;

    public BackBinding(o51 owner, BackCallbackStack callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void close() {
        callback.remove();
    }
}
