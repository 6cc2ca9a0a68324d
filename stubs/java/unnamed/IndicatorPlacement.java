// Stand-in for merged lambda: indicator offset from state.
package unnamed;

public class IndicatorPlacement {
}
