// Stand-in for Compose UI LookaheadDelegate.
package unnamed;

public abstract class LookaheadInfo {
    public Object needsRelayout;
    public Object placementScope;
}
