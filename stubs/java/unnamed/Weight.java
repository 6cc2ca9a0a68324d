// Stand-in for Compose UI LayoutWeightElement: Row/Column weight modifier.
package unnamed;

public class Weight extends WeightModifier {
    public Weight(float weight, boolean fill) {
        super(weight, fill);
    }
}
