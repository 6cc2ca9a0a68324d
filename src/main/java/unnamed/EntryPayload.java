package unnamed;

/** What a finished selection action produced; attachment is null when nothing was attached. */
public class EntryPayload {
    public Object attachment;

    protected EntryPayload() {
    }

    public EntryPayload(Object attachment) {
        this.attachment = attachment;
    }
}
