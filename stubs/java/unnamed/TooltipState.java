// Stand-in for Material3 TooltipState.
package unnamed;

public interface TooltipState {
}
