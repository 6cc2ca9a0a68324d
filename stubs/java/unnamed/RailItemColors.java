// Stand-in for NavigationRailItemColors.
package unnamed;

public class RailItemColors {
}
