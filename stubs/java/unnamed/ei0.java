// Stand-in for Material3 Icon composable.
package unnamed;

public class ei0 {
}
