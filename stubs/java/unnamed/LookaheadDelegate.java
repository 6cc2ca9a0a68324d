// Stand-in for Compose UI LookaheadDelegate.
package unnamed;

public abstract class LookaheadDelegate {
    public Object lookaheadAlignment(AlignmentLineKey a0) { return null; }
}
