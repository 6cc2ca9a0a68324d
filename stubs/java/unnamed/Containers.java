// Stand-in for Box/BoxWithConstraints composable.
package unnamed;

public class Containers {
}
