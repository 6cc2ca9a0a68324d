// Stand-in for Compose animation FloatDecayAnimationSpec as a velocity source: how fast a fling goes after
// playTimeNanos, and the frame length it is stepped by.
package unnamed;

public interface PhysicsEngine {
    float getFrameDuration();

    float velocityAt(long playTimeNanos, float initialVelocity);

    // exponentialDecay(frictionMultiplier = 1): v(t) = v0 * e^(-4.2 t).
    PhysicsEngine EXPONENTIAL = new PhysicsEngine() {
        @Override
        public float getFrameDuration() { return 16f; }

        @Override
        public float velocityAt(long playTimeNanos, float initialVelocity) {
            return (float) (initialVelocity * Math.exp(-4.2 * playTimeNanos / 1e9));
        }
    };
}
