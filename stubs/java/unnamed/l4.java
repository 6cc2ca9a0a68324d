// Stand-in for Compose foundation ScrollableNode/ScrollingLogic as its drag-stop reads it: the
// orientation (t), whether the direction is reversed (k1) and the fling behaviour (M).
package unnamed;

public class l4 {
    // FlingBehavior.performFling: f(initial velocity) gives the velocity left over.
    public interface Fling {
        Object f(float velocity);
    }

    public final gk1 t;
    public final boolean reverseDirection;
    public final Fling M;

    public l4(gk1 orientation, boolean reverseDirection, Fling fling) {
        this.t = orientation;
        this.reverseDirection = reverseDirection;
        this.M = fling;
    }

    public boolean k1() {
        return reverseDirection;
    }
}
