// Stand-in for Compose UI LayoutCoordinates (selectable layout).
package unnamed;

public interface LayoutHandle {
    default boolean isAttached() { return false; }
}
