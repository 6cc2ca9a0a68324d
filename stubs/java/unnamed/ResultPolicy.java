// Stand-in for MenuItemColors: dropdown menu item colors.
package unnamed;

public class ResultPolicy {
}
