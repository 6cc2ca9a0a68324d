// Stand-in for Surface parameter (border/shape) in restart lambda.
package unnamed;

public class SurfaceColor {
}
