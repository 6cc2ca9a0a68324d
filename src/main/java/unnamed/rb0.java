package unnamed;

/** Why making a thumbnail failed (R8 name); while one is set, no further thumbnails are made. */
public final class rb0 {
    public final Throwable error;

    public rb0(Throwable error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ThumbnailError(" + error + ")";
    }
}
