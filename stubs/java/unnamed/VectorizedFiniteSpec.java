// Stand-in for VectorizedFiniteAnimationSpec: finite vector animation.
package unnamed;

/**
 * Takes floats here, where Compose passes AnimationVector values.
 */
public interface VectorizedFiniteSpec {
    float getEndVelocity(float initialValue, float targetValue, float initialVelocity);

    float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);
}
