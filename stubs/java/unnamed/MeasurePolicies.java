// Stand-in for Column/aligned measure policy factory.
package unnamed;

public class MeasurePolicies {
}
