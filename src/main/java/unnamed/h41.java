package unnamed;

/** Library screen toggles (R8 name): tags 0 and 1 close the notice and the sort menu, 10 and 12 open the tag and bin dialogs. */
public final class h41 implements ea0 {
    public final le1 state;
    public final byte tag;

    public h41(le1 state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        state.setValue(tag == 10 || tag == 12 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
