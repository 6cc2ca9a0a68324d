// Stand-in for the slider's press (tap) handler lambda (tag 6): a tap at a fraction of the track sets
// the value there.
package unnamed;

public final class j7 implements ValueTransform {
    final c42 state;
    final byte tag;

    public j7(c42 state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object fraction) {
        float f = ((Number) fraction).floatValue();
        if (state.l && state.o == gk1.Horizontal) f = 1f - f;
        state.set(state.e.a + f * (state.e.b - state.e.a));
        if (state.d != null) state.d.invoke();
        return Unit.INSTANCE;
    }
}
