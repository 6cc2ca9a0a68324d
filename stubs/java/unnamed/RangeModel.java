// Stand-in for model for range composable (restart lambda).
package unnamed;

public class RangeModel {
}
