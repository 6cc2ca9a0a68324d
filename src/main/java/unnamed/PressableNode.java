/*
 * Node holding press settings: an interaction source, an enabled flag, an elevation and an onClick
 * ColorSource, plus a mutable modifierNode slot. onAttach and onDetach each register a new
 * PressHandler for this node through LayoutNodeUtils.observe.
 */
package unnamed;

public final class PressableNode
        extends BaseNode
        implements PointerNode, ContactListener {

    public final ModifierScope interactionSource;

    public final boolean enabled;

    public final float elevation;

    public final ColorSource onClick;

    public PressJob modifierNode;

    public PressableNode(ModifierScope interactionSource,
                         boolean enabled,
                         float elevation,
                         ColorSource onClick) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onClick = onClick;
    }

    @Override
    public void onAttach() {
        LayoutNodeUtils.observe(this, new PressHandler(this, (byte) 0));
    }

    @Override
    public void onDetach() {
        LayoutNodeUtils.observe(this, new PressHandler(this, (byte) 0));
    }
}
