// Stand-in for VectorizedFiniteAnimationSpec: finite vector animation.
package unnamed;

public interface DurationSpec {
    // getDurationNanos(initialValue, targetValue, initialVelocity).
    long totalDuration(ne initial, ne target, ne velocity);
}
