package unnamed;

/** A hosted room's state as the library reads it (R8 name): a its status (zv0.HOSTING while hosting). The room state class extends it. */
public abstract class aw0 {
    public SessionStatus a;

    protected aw0() {
    }

    protected aw0(SessionStatus status) {
        a = status;
    }
}
