package unnamed;

/** A live contact on a control: its kind, lock mode, where and when it began, and its slide ring. */
public final class ActiveContact {
    public final ContactId contact;
    public final GestureKind kind;
    public final SlideMode mode;
    public final TouchCenter origin;
    public final long deadline;
    public final RingGeometry zone;
    /** a slide becomes armed once held 450 on its control (TouchSupport.advance) */
    public boolean armed;
    public boolean stopped;

    public ActiveContact(ContactId contact, GestureKind kind, SlideMode mode, TouchCenter origin, long time, RingGeometry zone) {
        this.contact = contact;
        this.kind = kind;
        this.mode = mode;
        this.origin = origin;
        this.deadline = time;
        this.zone = zone;
    }
}
