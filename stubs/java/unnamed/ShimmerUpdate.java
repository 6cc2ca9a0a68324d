// Stand-in for merged recompose-restart lambda: circular progress indicator.
package unnamed;

public class ShimmerUpdate {
}
