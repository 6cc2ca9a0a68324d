// Stand-in for animation spec/easing for indeterminate progress (uncertain).
package unnamed;

public class ShimmerSpec {
}
