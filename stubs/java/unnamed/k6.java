// Stand-in for Merged: Arrangement constants/placement, composable singletons.
package unnamed;

public class k6 {
}
