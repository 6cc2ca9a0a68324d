// Stand-in for material3 Surface composable.
package unnamed;

public class SurfaceComposable {
}
