// Stand-in for Compose UI HitPathTracker: pointer hit path tracking.
package unnamed;

public class kh0 {
    public Object b(yb0 a0, boolean a1) { return null; }
}
