package unnamed;

/** A touch held on a target: when it went down, whether it is active, and when it was matched. */
public final class TouchSample {
    public final Object target;
    public final long downTime;
    public boolean active;
    public Boolean forced;
    public Long matchedAt;

    public TouchSample(Object target, long downTime, boolean active, Boolean forced) {
        this.target = target;
        this.downTime = downTime;
        this.active = active;
        this.forced = forced;
    }
}
