package unnamed;

/** Runs once the sheet is hidden (R8 name; tag 29): the sheet's game is cleared, then the chosen action runs. */
public final class b implements pa0 {
    public final ea0 action;
    public final le1 target;
    public final byte tag;

    public b(ea0 action, le1 target, byte tag) {
        this.action = action;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object cause) {
        target.setValue(null);
        action.invoke();
        return Unit.INSTANCE;
    }
}
