// Stand-in for Compose UI WindowInsetsRulers' per-view state (AndroidComposeView.insetsListener): running
// inset animations, the state of each side ruler and of each rect ruler set. The stand-in view gets no insets
// animations, so these stay empty.
package unnamed;

public class InsetsRulerState {
    public final StateVector animations = new StateVector();
    public final MutableState2 sideStates = new MutableState2();
    public final StateVector rectStates = new StateVector();
    public final LineList rectLines = new LineList();
}
