package unnamed;

/**
 * Kind 4: the expiry of a handoff token, posted delayed on the main handler.
 */
public final class DeferredTask implements Runnable {
    public final GameWindowManager manager;
    public final HandoffToken token;
    public final byte kind;

    public DeferredTask(GameWindowManager manager, HandoffToken token, byte kind) {
        this.manager = manager;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public void run() {
        // releaseToken ignores a token that was replaced or consumed meanwhile.
        manager.releaseToken(token);
    }
}
