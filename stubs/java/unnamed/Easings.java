// Stand-in for Compose animation-core EasingKt: LinearEasing and FastOutSlowInEasing (standard).
package unnamed;

public final class Easings {
    public static final ShimmerSpec LINEAR = new ShimmerSpec(0f, 0f, 1f, 1f), standard = new ShimmerSpec(0.4f, 0f, 0.2f, 1f);

    private Easings() {}
}
