// Stand-in for animateColorAsState composable.
package unnamed;

public class l32 {
}
