// Stand-in for AnimationVector (animation-core).
package unnamed;

public abstract class ne {
}
