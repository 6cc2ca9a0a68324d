// Stand-in for Box measure policy, placement and Box composable.
package unnamed;

public class BoxLayout {
}
