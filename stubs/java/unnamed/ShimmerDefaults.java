// Stand-in for Progress indicator animation/easing constant.
package unnamed;

public class ShimmerDefaults {
}
