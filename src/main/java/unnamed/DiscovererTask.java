/*
 * A looper task that passes its discoverer and kind to a new DiscoveryCommand, runs it, and
 * returns that command's result.
 */
package unnamed;

/** Kind 0: start the discovery (see DiscoveryCommand). */
public final class DiscovererTask implements ea0 {
    public final NovaLanDiscovery discoverer;
    public final byte kind;

    public DiscovererTask(NovaLanDiscovery discoverer, byte kind) {
        this.discoverer = discoverer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new DiscoveryCommand(discoverer, kind).invoke();
    }
}
