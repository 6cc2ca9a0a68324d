/*
 * Pairs a version number with an untyped spec. Equality needs the same version and an equal spec,
 * so the same spec queued under two versions gives two distinct requests.
 */
package unnamed;

/** A request on the touch-layout IO queue, numbered so stale state updates are dropped. */
public final class QueuedRequest {
    public final long version;
    public final Object spec;

    public QueuedRequest(long version, Object spec) {
        this.version = version;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QueuedRequest)) return false;
        QueuedRequest o = (QueuedRequest) other;
        return version == o.version && java.util.Objects.equals(spec, o.spec);
    }

    @Override
    public int hashCode() {
        // The version is boxed to a Long for hashing.
        return java.util.Objects.hash(version, spec);
    }

    @Override
    public String toString() {
        return "QueuedRequest(" + "version=" + version + ", " + "spec=" + spec + ")";
    }
}
