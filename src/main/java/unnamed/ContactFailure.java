package unnamed;

/** A contact that could not start. */
public final class ContactFailure {
    public final ContactReason reason;

    public ContactFailure(ContactReason reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "ContactFailure(" + reason + ")";
    }
}
