// Stand-in for NavigationRailKt: navigation rail composables.
package unnamed;

public class SurfaceLayout {
}
