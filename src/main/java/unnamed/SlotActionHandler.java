package unnamed;

/**
 * Tap on a save-slot cell. The grid that shows the auto slot (auto) is the save grid: the state
 * is saved into the slot; the other grid loads it. A dimmed cell does nothing. Either way the
 * overlay is then closed through onClick.
 */
public final class SlotActionHandler implements ValueSupplier {
    public final boolean dimmed;
    public final boolean auto;
    public final EmulatorSession session;
    public final Slot slot;
    public final ValueSupplier onClick;

    public SlotActionHandler(boolean dimmed, boolean auto, EmulatorSession session, Slot slot, ValueSupplier onClick) {
        this.dimmed = dimmed;
        this.auto = auto;
        this.session = session;
        this.slot = slot;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        if (dimmed) {
            return Unit.INSTANCE;
        }
        if (auto) {
            session.saveState(slot.slotId);
        } else {
            session.loadState(slot.slotId);
        }
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
