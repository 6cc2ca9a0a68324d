// Stand-in for merged suspend lambda: report fully drawn.
package unnamed;

public class LaunchActions {
}
