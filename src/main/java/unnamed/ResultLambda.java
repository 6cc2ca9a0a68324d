package unnamed;

/**
 * Captures rendering arguments and, when invoked with a composer, forwards them unchanged to
 * ContentRenderer.render.
 */
public final class ResultLambda implements ActionCallback2 {
    public final Defaults3 owner;
    public final ValueSupplier state;
    public final Alignment3 dispatcher;
    public final ActionCallback2 first;
    public final ActionCallback2 second;
    public final boolean enabled;
    public final ResultPolicy policy;
    public final ResultStore store;
    public final int flags;

    public ResultLambda(Defaults3 defaults3, ValueSupplier valueSupplier, Alignment3 alignment3, ActionCallback2 actionCallback2, ActionCallback2 actionCallback22, boolean z, ResultPolicy resultPolicy, ResultStore resultStore, int i) {
        this.owner = defaults3;
        this.state = valueSupplier;
        this.dispatcher = alignment3;
        this.first = actionCallback2;
        this.second = actionCallback22;
        this.enabled = z;
        this.policy = resultPolicy;
        this.store = resultStore;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second invoke argument is ignored; the stored flags are combined with bit 1 before
        // Flags.computeFlags derives the value passed to render.
        ContentRenderer.render(this.owner, this.state, this.dispatcher, this.first, this.second, this.enabled, this.policy, this.store, composer, Flags.computeFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
