package unnamed;

/**
 * Placement of an anchored draggable's child: moved along the node's orientation by the state's
 * offset (in a lookahead pass, the anchor of the target value).
 */
public final class AnchoredPlacement implements ValueTransform {
    public final SpanFactory scope;
    public final PrefetchLayoutNode node;
    public final Placeable placeable;
    public final byte kind;

    public AnchoredPlacement(SpanFactory scope, PrefetchLayoutNode node, Placeable placeable, byte kind) {
        this.scope = scope;
        this.node = node;
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        AnchoredState state = node.state;
        float offset = scope.isLookingAhead() ? state.getAnchors().positionOf(state.getTargetValue())
                : (Float) state.offset.getValue();
        if (Float.isNaN(offset)) {
            throw new IllegalStateException("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?");
        }
        int d = Math.round(offset);
        boolean horizontal = node.layoutDirectionRef == AxisOrientation.Horizontal;
        Unspecified.place((Unspecified) placementScope, placeable, horizontal ? d : 0, horizontal ? 0 : d);
        return Unit.INSTANCE;
    }
}
