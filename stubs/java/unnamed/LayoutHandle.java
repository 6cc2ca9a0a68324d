// Stand-in for Compose UI LayoutCoordinates (selectable layout).
package unnamed;

public interface LayoutHandle {
    boolean isAttached();
}
