// Stand-in for Compose UI ContentCaptureEvent: view appear/disappear event.
package unnamed;

public class ContentEvent {
    public final int id;
    public final long timestamp;
    public final ContentKind type;
    /** The node that appeared; null for a disappearance. */
    public final Object structure;

    public ContentEvent(int id, long timestamp, ContentKind type, Object structure) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structure = structure;
    }
}
