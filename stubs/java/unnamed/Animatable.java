// Stand-in for Compose animation-core Animatable(initialValue: Float) factory.
package unnamed;

public final class Animatable {
    private Animatable() {}

    public static AnimatedValue create(float initial) { return new AnimatedValue(initial); }
}
