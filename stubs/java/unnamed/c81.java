// Stand-in for Compose UI LookaheadPassDelegate.
package unnamed;

public class c81 {
    public LookaheadState i;
    public Object B;
    public Object m;
    public Object o() { return null; }
    public Object r;
    public Object u;
    public int k;
    public int l;
    public void o0(boolean a0) {}
}
