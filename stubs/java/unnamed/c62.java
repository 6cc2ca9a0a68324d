// Stand-in for NavigationItemColors: nav item colors.
package unnamed;

public class c62 {
}
