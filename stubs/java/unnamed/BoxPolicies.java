// Stand-in for Box measure policy factory.
package unnamed;

public class BoxPolicies {
}
