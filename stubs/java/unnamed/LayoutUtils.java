// Stand-in for Compose UI requireOwner for LayoutNode.
package unnamed;

public final class LayoutUtils {
    public static Object getSurface(Object a0) { return null; }
}
