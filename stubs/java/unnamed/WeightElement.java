// Stand-in for Compose UI LayoutWeightElement: Row/Column weight modifier.
package unnamed;

public class WeightElement extends WeightModifier {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
