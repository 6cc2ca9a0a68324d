// Stand-in for Compose UI AlignmentLines: records child alignment lines.
package unnamed;

public abstract class Visitor {
    public Object linesOf(Frame a0) { return null; }
    public Object owner;
    public int positionOf(Frame a0, AlignmentLine a1) { return 0; }
    public void record(AlignmentLine a0, int a1, Frame a2) {}
}
