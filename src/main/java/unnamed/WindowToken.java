package unnamed;

/**
 * A claim held by one window instance (focus or a running session); id is the instance's token.
 */
public class WindowToken {
    public final RoomRequest id;

    public WindowToken(RoomRequest id) {
        id.getClass();
        this.id = id;
    }
}
