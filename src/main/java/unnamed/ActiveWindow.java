package unnamed;

/**
 * The window that holds focus, as the registry hands it out.
 */
public class ActiveWindow extends WindowToken {
    public final RoomRequest descriptor;

    public ActiveWindow(RoomRequest descriptor) {
        super(descriptor);
        this.descriptor = descriptor;
    }
}
