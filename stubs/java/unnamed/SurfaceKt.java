// Stand-in for Material3 Surface composable.
package unnamed;

public class SurfaceKt {
}
