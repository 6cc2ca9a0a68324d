package unnamed;

/**
 * Passes the given two-argument callback to CallbackHolder and adds no state of its own.
 */
public final class DelegatingNode extends CallbackHolder {
    public DelegatingNode(ActionCallback2 callback) {
        super(callback);
    }
}
