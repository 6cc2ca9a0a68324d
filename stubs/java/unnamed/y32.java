// Stand-in for the slider's onDragStopped suspend lambda: dragging ends and onValueChangeFinished runs.
package unnamed;

public final class y32 implements ua0 {
    final c42 state;

    public y32(c42 state, Object completion) { this.state = state; }

    @Override
    public Object invoke(Object scope, Object velocity, Object continuation) {
        state.p.setValue(Boolean.FALSE);
        if (state.d != null) state.d.invoke();
        return Unit.INSTANCE;
    }
}
