// Stand-in for VectorizedFiniteAnimationSpec: finite vector animation.
package unnamed;

public interface VectorizedFiniteSpec {
}
