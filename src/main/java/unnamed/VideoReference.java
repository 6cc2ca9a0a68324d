/*
 * Holds the video's bounds on the touch stage as a value. Objects.equals and Objects.hash let
 * bounds be null, and two null bounds compare equal.
 */
package unnamed;

/** Where the local video sits on the touch stage. */
public final class VideoReference {
    public final Rect2 bounds;

    public VideoReference(Rect2 bounds) {
        this.bounds = bounds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoReference)) return false;
        VideoReference o = (VideoReference) other;
        return java.util.Objects.equals(bounds, o.bounds);
    }

    @Override
    public int hashCode() {
        // The hash is 31 plus the hash of bounds, or just 31 when bounds is null.
        return java.util.Objects.hash(bounds);
    }

    @Override
    public String toString() {
        return "VideoReference(" + "bounds=" + bounds + ")";
    }
}
