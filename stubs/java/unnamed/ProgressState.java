// Stand-in for Compose animation FiniteAnimationSpec (the switch thumb's animation spec).
package unnamed;

public interface ProgressState {
}
