// Stand-in for Compose UI SubcomposeLayoutState setter lambdas.
package unnamed;

public class o72 {
}
