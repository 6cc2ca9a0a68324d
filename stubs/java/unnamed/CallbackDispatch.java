// Stand-in for emoji2's ListenerDispatcher: tells init callbacks the load state on the main thread.
package unnamed;


public final class CallbackDispatch implements Runnable {
    public final java.util.List callbacks;
    public final byte state;
    public final Throwable cause;

    public CallbackDispatch(java.util.List callbacks, byte state, Throwable cause) {
        this.callbacks = callbacks;
        this.state = state;
        this.cause = cause;
    }

    @Override
    public void run() {
        for (Object c : callbacks) {
            if (state == 1) ((LoadCallback) c).onInitialized();
            else ((LoadCallback) c).onFailed(cause);
        }
    }
}
