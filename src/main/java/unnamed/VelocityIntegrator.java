/*
 * Computes the velocity of each component of a vector-valued motion at a given frame time. Each
 * component is handed to PhysicsEngine.velocityAt along with its own initial velocity. The output
 * vector is created once from initialValue.newInstance and reused, so every call overwrites the
 * vector returned before. frameDuration is read from the engine once, at construction.
 */
package unnamed;

public final class VelocityIntegrator {
    public final PhysicsEngine physics;
    public final float frameDuration;
    public Vector startVector;
    public Vector velocityVector;
    public Vector accelVector;

    public VelocityIntegrator(PhysicsEngine engine) {
        this.physics = engine;
        this.frameDuration = engine.getFrameDuration();
    }

    public final Vector advanceVelocity(long frameTimeNanos, Vector initialValue, Vector initialVelocity) {
        Vector result = this.velocityVector;
        if (result == null) {
            result = initialValue.newInstance();
            this.velocityVector = result;
        }

        // The loop runs over the cached vector's size, so initialVelocity must have at least that
        // many components.
        int size = result.size();

        for (int index = 0; index < size; ++index) {
            Vector current = this.velocityVector;
            if (current == null) {
                RuntimeChecks.throwUninitialized("velocityVector");
                throw null;
            }

            float component = initialVelocity.get(index);
            current.set(this.physics.velocityAt(frameTimeNanos, component), index);
        }

        result = this.velocityVector;
        if (result == null) {
            RuntimeChecks.throwUninitialized("velocityVector");
            throw null;
        } else {
            return result;
        }
    }
}
