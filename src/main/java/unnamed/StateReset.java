package unnamed;

/** Dismissal of a save slot's menu: closes it. */
public final class StateReset implements ValueSupplier {
    public final MutableState menuOpen;
    public final byte kind;

    public StateReset(MutableState menuOpen, byte kind) {
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
