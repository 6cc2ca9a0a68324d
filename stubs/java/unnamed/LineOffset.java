// Stand-in for the child constraints of one grid cell (packed Constraints), paired with its line.
package unnamed;

public class LineOffset {
    public final long packed;

    public LineOffset(long packed) {
        this.packed = packed;
    }
}
