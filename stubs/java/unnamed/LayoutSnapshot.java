// Stand-in for Compose text field layout snapshot (its bounds).
package unnamed;

public final class LayoutSnapshot {
    public final Object bounds;

    public LayoutSnapshot(Object bounds) {
        this.bounds = bounds;
    }
}
