// Stand-in for kotlin.ResultKt (throwOnFailure), merged with Compose's invalidateSemantics.
package unnamed;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        Failure.throwOnFailure(result);
    }

    /** invalidateSemantics(): the node's layout node recomputes its semantics. */
    public static void invalidate(Object node) {
        if (node instanceof LayoutNodeBase && ((LayoutNodeBase) node).layoutNode != null) {
            ((LayoutNodeBase) node).layoutNode.invalidateSemantics();
        }
    }

    private ResultKt() {
    }

    // The d-pad directions a touch point selects (the app's DpadResolver).
    public static java.util.Set directionSet(DirectionStyle style, DirectionOrigin origin, TouchCenter point) {
        return DpadResolver.directions(style, origin, point);
    }
}
