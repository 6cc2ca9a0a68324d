// Stand-in for the text field's horizontal scroll placement lambda: the text is placed moved left by the
// scroller's offset (kept in the room the wider text leaves).
package unnamed;

public class PlacementAction implements ValueTransform {
    final HorizontalScrollLayoutModifier modifier;
    final SpanFactory scope;
    final Placeable placeable;
    final int width;

    public PlacementAction(HorizontalScrollLayoutModifier modifier, SpanFactory scope, Placeable placeable, int width) {
        this.modifier = modifier;
        this.scope = scope;
        this.placeable = placeable;
        this.width = width;
    }

    @Override
    public Object invoke(Object placementScope) {
        ScrollerPosition p = modifier.scrollerPosition;
        p.update(width, placeable.width);
        placeable.placeAt(-Math.round(p.getOffset()), 0);
        return Unit.INSTANCE;
    }
}
