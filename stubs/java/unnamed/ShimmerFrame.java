// Stand-in for merged draw lambda: indeterminate circular progress frame.
package unnamed;

public class ShimmerFrame {
}
