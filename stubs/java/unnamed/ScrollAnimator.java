// Stand-in for bring-into-view scroll animator.
package unnamed;

public class ScrollAnimator {
}
