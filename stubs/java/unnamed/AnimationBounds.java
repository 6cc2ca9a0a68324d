// Stand-in for WindowInsetsAnimationCompat.BoundsCompat.
package unnamed;

public class AnimationBounds extends ValueBox {
    /**
     * BoundsCompat takes two Insets; this one accepts any objects.
     */
    public AnimationBounds(Object lowerBound, Object upperBound) {
        super(lowerBound, upperBound);
    }
}
