// Stand-in for tab/navigation indicator state.
package unnamed;

public class IndicatorState {
}
