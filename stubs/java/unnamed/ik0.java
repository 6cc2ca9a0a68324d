// Stand-in for Compose UI LookaheadDelegate of node coordinator.
package unnamed;

public class ik0 {
    public Object r;
    public void B0() {}
}
