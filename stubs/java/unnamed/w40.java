// Stand-in for EnterExitState (PreEnter, Visible, PostExit).
package unnamed;

public enum w40 {
    PreEnter, Visible, PostExit;
}
