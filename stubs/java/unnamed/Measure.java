// Stand-in for Compose UI Empty PointerEvent constant.
package unnamed;

public final class Measure {
    public static final MotionEventClassifier emptyEvent = new MotionEventClassifier(java.util.Collections.emptyList(), null);
}
