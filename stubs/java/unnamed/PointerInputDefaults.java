// Stand-in for Compose UI Empty PointerEvent constant.
package unnamed;

public final class PointerInputDefaults {
    public static final MotionEventClassifier EMPTY_EVENT = Measure.emptyEvent;
}
