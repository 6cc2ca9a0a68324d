// Stand-in for merged recompose-restart lambda: dropdown menu item.
package unnamed;

public class LabeledButtonRestart {
}
