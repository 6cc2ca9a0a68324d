/*
 * Pairs a ResultSource with a channel from LayoutNodeUtils.a(0, 7, null) and an initially empty
 * AtomicReference; close() passes Unit.a to channel.r.
 */
package unnamed;

public final class ScopeHolder implements ClosableHandle {
    public final ResultSource source;
    public final fl channel;
    public final java.util.concurrent.atomic.AtomicReference ref = new java.util.concurrent.atomic.AtomicReference();

    public ScopeHolder(ResultSource source) {
        this.source = source;
        this.channel = LayoutNodeUtils.a(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.r(Unit.a);
    }
}
