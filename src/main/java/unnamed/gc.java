package unnamed;

/**
 * The library screen's dialog actions on one state (R8 name): tag 27 opens the sort menu; 21 and
 * 23 close the tag and bin dialogs; the other tags clear what the state holds (22 the chosen tag,
 * 24 the pending game, 25 the result count, 26 the sheet's game, 28 the game being renamed, 29
 * the message).
 */
public final class gc implements ea0 {
    public final le1 state;
    public final byte tag;

    public gc(le1 state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 27: state.setValue(Boolean.TRUE); break;
            case 21:
            case 23: state.setValue(Boolean.FALSE); break;
            default: state.setValue(null); break;
        }
        return Unit.INSTANCE;
    }
}
