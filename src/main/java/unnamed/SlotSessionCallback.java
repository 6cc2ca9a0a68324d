package unnamed;

/** The slot menu's item: closes the menu and saves the running game into the slot. */
public final class SlotSessionCallback implements ValueSupplier {
    public final EmulatorSession session;
    public final Slot slot;
    public final MutableState menuOpen;

    public SlotSessionCallback(EmulatorSession session, Slot slot, MutableState menuOpen) {
        this.session = session;
        this.slot = slot;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        session.saveState(slot.slotId);
        return Unit.INSTANCE;
    }
}
