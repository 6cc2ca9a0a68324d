/*
 * Value holder that pairs a publish request and its layout record with the byte payload to write
 * on a retry; equals, hashCode and toString cover all three fields through java.util.Objects, so
 * null fields are allowed.
 */
package unnamed;

/** A publish kept for retry with the exact bytes to write. */
public final class PendingPublish {
    public final PublishRequest request;
    public final LayoutRecord record;
    public final byte[] payload;

    /**
     * The array itself is stored, not copied, so later changes to it show up in the retried write.
     */
    public PendingPublish(PublishRequest request, LayoutRecord record, byte[] payload) {
        this.request = request;
        this.record = record;
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingPublish)) return false;
        PendingPublish o = (PendingPublish) other;
        return java.util.Objects.equals(request, o.request) && java.util.Objects.equals(record, o.record) && java.util.Objects.equals(payload, o.payload);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(request, record, payload);
    }

    @Override
    public String toString() {
        return "PendingPublish(" + "request=" + request + ", " + "record=" + record + ", " + "payload=" + payload + ")";
    }
}
