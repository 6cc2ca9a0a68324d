// Stand-in for Compose UI Dp: boxed density-independent size.
package unnamed;

public class MinimumSize {
}
