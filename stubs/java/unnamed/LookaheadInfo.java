// Stand-in for Compose UI LookaheadCapablePlaceable as measurable: its placement scope and whether it is
// being placed only to read alignment lines.
package unnamed;

public abstract class LookaheadInfo extends y71 implements o91 {
    public boolean needsRelayout;
    public uo1 placementScope;
}
