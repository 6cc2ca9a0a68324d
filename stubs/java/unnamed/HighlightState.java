// Stand-in for ripple/indication highlight state.
package unnamed;

public class HighlightState {
}
