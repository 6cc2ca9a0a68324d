// Stand-in for merged recompose-restart lambda: dropdown menu with state.
package unnamed;

public class PanelStateRestart {
}
