// Stand-in for FocusInteraction.Unfocus: focus lost interaction.
package unnamed;

public class UnfocusInteraction {
}
