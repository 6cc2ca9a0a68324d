// Stand-in for Compose foundation FocusedBoundsNode/pinning: the focusable's pinned container while focused.
package unnamed;

public class PinningNode extends LayoutNodeBase {
    public PinnableContainer pinned;
}
