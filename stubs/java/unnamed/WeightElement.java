// Stand-in for Compose UI LayoutWeightElement: Row/Column weight modifier.
package unnamed;

public class WeightElement {
}
