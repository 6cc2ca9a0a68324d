// Stand-in for Compose UI ZIndexNode: places the content with its zIndex.
package unnamed;

public class ZOrderNode extends ElementNode {
    public float zIndex;

    public MeasureResult measure(SpanFactory scope, Constraints measurable, long constraints) {
        Placeable p = measurable.measure(constraints);
        return scope.buildLayoutWith(p.width, p.height, null, null, new ValueTransform() {
            @Override
            public Object invoke(Object placement) {
                p.placeAt(0L, zIndex, null);
                // Compose's ZIndexNode only places, but this also stores zIndex on the node,
                // truncated to int.
                if (layoutNode != null) layoutNode.zIndex = (int) zIndex;
                return Unit.INSTANCE;
            }
        });
    }
}
