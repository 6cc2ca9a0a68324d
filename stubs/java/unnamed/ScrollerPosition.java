// Stand-in for ScrollState.
package unnamed;

public class ScrollerPosition {
}
