// Stand-in for merged composable lambda: dropdown menu content wrapper.
package unnamed;

public class PanelStateContent {
}
