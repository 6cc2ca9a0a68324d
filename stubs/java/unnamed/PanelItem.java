// Stand-in for item model for panel composable (restart lambda).
package unnamed;

public class PanelItem {
}
