// Stand-in for the progress indicator's easing constant (CircularEasing: cubic 0.4, 0, 0.2, 1).
package unnamed;

public final class ShimmerDefaults {
    public static final ShimmerSpec DEFAULT = new ShimmerSpec(0.4f, 0f, 0.2f, 1f);

    private ShimmerDefaults() {}
}
