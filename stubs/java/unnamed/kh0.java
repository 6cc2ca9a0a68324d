// Stand-in for Compose UI HitPathTracker: pointer hit path tracking.
package unnamed;

public class kh0 {
    public boolean b(yb0 a0, boolean a1) { return false; }
    public void a(long pointerId, nh0 hits, boolean down) {}
}
