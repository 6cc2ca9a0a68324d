// Stand-in for the slider thumb's size callback (tag 0): the measured thumb width goes to the state.
package unnamed;

public final class u32 implements ValueTransform {
    final c42 state;
    final byte tag;

    public u32(c42 state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object size) {
        state.thumbWidth = (int) (((Number) size).longValue() >> 32);
        return Unit.INSTANCE;
    }
}
