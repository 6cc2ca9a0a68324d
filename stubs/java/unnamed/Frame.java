// Stand-in for Compose UI NodeCoordinator.
package unnamed;

public class Frame {
    public Frame parent;
    public long size; // packed width (high) and height (low)

    public long measuredSize() { return size; }
}
