// Stand-in for focus interaction suspend lambda.
package unnamed;

public class FocusActions {
}
