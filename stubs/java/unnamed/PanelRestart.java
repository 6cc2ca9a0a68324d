// Stand-in for merged recompose-restart lambda: dropdown menu content.
package unnamed;

public class PanelRestart {
}
