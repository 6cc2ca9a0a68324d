// Stand-in for LayoutWeightElement (weight modifier).
package unnamed;

public class WeightModifier {
}
