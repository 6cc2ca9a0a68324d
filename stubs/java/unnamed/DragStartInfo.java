// Stand-in for the drag start a draggable reports: where it began and whether the direction is reversed.
package unnamed;

public class DragStartInfo {
    public final long position;
    public final boolean reversed;

    public DragStartInfo(long position, boolean reversed) {
        this.position = position;
        this.reversed = reversed;
    }
}
