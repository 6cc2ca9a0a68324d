// Stand-in for style for panel composable (restart lambda).
package unnamed;

public class PanelStyle {
}
