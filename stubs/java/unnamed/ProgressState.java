// Stand-in for Animatable for switch thumb animation.
package unnamed;

public class ProgressState {
}
