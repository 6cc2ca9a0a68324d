// Stand-in for Compose Selection: start and end anchors.
package unnamed;

public final class SelectionRange {
    public final Object start, end;
    public final boolean handlesCrossed;

    public SelectionRange(Object start, Object end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
