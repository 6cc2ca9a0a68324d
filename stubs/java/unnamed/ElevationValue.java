// Stand-in for Compose UI Dp (elevation).
package unnamed;

public class ElevationValue {
}
