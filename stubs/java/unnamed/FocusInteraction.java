// Stand-in for FocusInteraction.Focus interaction.
package unnamed;

public class FocusInteraction {
}
