// Stand-in for Compose UI Merged: invalidateSemantics; Result throwOnFailure.
package unnamed;

public final class RuntimeSupport {
    public static void invalidateSemantics(FocusableNode a0) {}
    public static void invalidateSemantics(LayoutNodeBase node) { ResultKt.invalidate(node); }
    public static void throwOnFailure(Object a0) {}
}
