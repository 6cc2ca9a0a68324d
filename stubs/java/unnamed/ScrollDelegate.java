// Stand-in for Compose foundation ScrollingLogic as a drag hands it deltas: a pre-scroll goes through the
// overscroll (when there is one) to the scroll.
package unnamed;

public class ScrollDelegate {
    public final EdgeEffectState state;

    public ScrollDelegate(EdgeEffectState state) {
        this.state = state;
    }

    public long onPreScroll(long delta, int source) {
        return state.overscroll != null ? state.overscroll.onPreScroll(delta, source) : state.dispatch(state.kind, delta, source);
    }
}
