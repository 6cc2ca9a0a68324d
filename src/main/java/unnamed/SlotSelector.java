package unnamed;

/** Long press on a save-slot cell: opens the slot's menu. */
public final class SlotSelector implements ValueSupplier {
    public final Slot slot;
    public final MutableState menuOpen;
    public final byte kind;

    public SlotSelector(Slot slot, MutableState menuOpen, byte kind) {
        this.slot = slot;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
