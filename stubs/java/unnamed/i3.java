// Stand-in for component colors.
package unnamed;

public class i3 {
}
