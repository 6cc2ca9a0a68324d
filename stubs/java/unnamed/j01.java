// Stand-in for Compose UI LayoutWeightElement: Row/Column weight modifier.
package unnamed;

public class j01 extends WeightModifier {
    public j01(float weight, boolean fill) {
        super(weight, fill);
    }
}
