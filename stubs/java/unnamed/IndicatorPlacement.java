// Stand-in for an R8-merged offset lambda; kind 1: the indicator's offset (packed IntOffset) from its state.
package unnamed;

public class IndicatorPlacement implements ActionCallback1 {
    final IndicatorState state;
    final byte kind;

    public IndicatorPlacement(IndicatorState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return state.getOffset();
    }
}
