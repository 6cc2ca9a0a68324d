package unnamed;

/** The outcome of a lift: handled, and the action to run (pill controls), if any. */
public final class ReleaseResult {
    public final boolean handled;
    public final TouchActionInvocation invocation;

    public ReleaseResult(boolean handled, TouchActionInvocation invocation) {
        this.handled = handled;
        this.invocation = invocation;
    }
}
