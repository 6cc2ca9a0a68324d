package unnamed;

/** A connection result: the media source of an opened connection. */
public final class ResultSuccess implements xv0 {
    public final MediaSource source;

    public ResultSuccess(MediaSource source) {
        this.source = source;
    }
}
