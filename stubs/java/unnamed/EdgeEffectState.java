// Stand-in for Overscroll edge-effect state.
package unnamed;

public class EdgeEffectState {
}
