package unnamed;

/** Callbacks on one state of the library screen (R8 name): 6 keeps the drop area's window bounds when laid out, 7 takes the search query. */
public final class ic implements pa0 {
    public final le1 state;
    public final byte tag;

    public ic(le1 state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(tag == 6 ? ft1.b(value) : value);
        return Unit.INSTANCE;
    }
}
