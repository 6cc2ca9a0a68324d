// Stand-in for FloatDecayAnimationSpec: decay physics for velocity.
package unnamed;

public interface PhysicsEngine {
}
