// Stand-in for text field horizontal scroll placement lambda.
package unnamed;

public class PlacementAction {
}
