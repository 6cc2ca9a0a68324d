// Stand-in for Compose UI Empty PointerEvent constant.
package unnamed;

public final class PointerInputDefaults {
    public static MotionEventClassifier EMPTY_EVENT;
}
