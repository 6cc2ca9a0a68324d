package unnamed;

/** A pointer down on the board: its control (if any), contact, direction handle and state. */
public final class PointerRecord {
    public final SessionRecord record;
    public final PointerDef def;
    public final ContactId contact;
    public final DirectionKey direction;
    /** counts as pressing its control until lifted (false when the control was locked already) */
    public final boolean pendingTap;
    public final boolean active;
    public boolean released;
    public TouchCenter position;
    /** slide-lock ring shown while sliding */
    public RingGeometry ring;

    public PointerRecord(SessionRecord record, PointerDef def, ContactId contact, DirectionKey direction, boolean pendingTap, boolean active, TouchCenter position) {
        this.record = record;
        this.def = def;
        this.contact = contact;
        this.direction = direction;
        this.pendingTap = pendingTap;
        this.active = active;
        this.position = position;
    }
}
