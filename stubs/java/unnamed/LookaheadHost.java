// Stand-in for the lookahead scope a measure scope wraps: it provides the lookahead state when asked.
package unnamed;

public class LookaheadHost {
    public final ValueSupplier stateProvider;

    public LookaheadHost(ValueSupplier stateProvider) {
        this.stateProvider = stateProvider;
    }
}
