package unnamed;

/**
 * Focus of one window instance; stamp comes from the registry's counter, so a later stamp is newer.
 */
public final class FocusStamp extends ActiveWindow {
    public final RoomRequest token;
    public final long stamp;

    public FocusStamp(RoomRequest token, long stamp) {
        super(token);
        this.token = token;
        this.stamp = stamp;
    }

    @Override
    public String toString() {
        return "FocusStamp(token=" + token + ", stamp=" + stamp + ")";
    }
}
