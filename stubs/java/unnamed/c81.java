// Stand-in for Compose UI LookaheadPassDelegate.
package unnamed;

public class c81 {
    public LookaheadState i;
    public long B; // constraints
    public UsageState m;
    public CoordinateMap o() { return null; }
    public Object r;
    public AlignmentLineState u;
    public int k;
    public int l;
    public void o0(boolean a0) {}
}
