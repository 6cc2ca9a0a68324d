// Stand-in for Compose UI Empty PointerEvent constant.
package unnamed;

public final class Measure {
    public static Object emptyEvent;
}
