package unnamed;

/** A connection result: closed, for reason. */
public final class ResultClosed implements xv0 {
    public final Object reason;

    public ResultClosed(Object reason) {
        this.reason = reason;
    }
}
