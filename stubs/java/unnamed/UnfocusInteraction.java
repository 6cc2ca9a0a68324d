// Stand-in for Compose foundation FocusInteraction.Unfocus: the end of the focus interaction it names.
package unnamed;

public class UnfocusInteraction {
    public final FocusInteraction focus;

    public UnfocusInteraction(FocusInteraction focus) {
        this.focus = focus;
    }
}
