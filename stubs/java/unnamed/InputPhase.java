// Stand-in for MutatePriority (UserInput) for scroll/drag mutation.
package unnamed;

public enum InputPhase {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty, UserInput;
}
