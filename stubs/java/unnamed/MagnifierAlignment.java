// Stand-in for Compose foundation's magnifier element: the magnifier only draws, so the node carries the
// source position (for semantics) and nothing else.
package unnamed;

public class MagnifierAlignment extends SemanticsLeaf {
    final ValueTransform sourceCenter, magnifierCenter;
    final SlotKeys style;

    public MagnifierAlignment(ValueTransform sourceCenter, ValueTransform magnifierCenter, SlotKeys style) {
        super(false);
        this.sourceCenter = sourceCenter;
        this.magnifierCenter = magnifierCenter;
        this.style = style;
    }

    @Override
    protected void apply(SemanticsConfig config) {
        config.set(MagnifierSupport.positionKey, sourceCenter);
    }
}
