package unnamed;

/** The guest's phase once a join resolved: connecting to the room (ConnectingPhase). */
public final class ResolvingStatus {
    public static final ConnectingPhase INSTANCE = ConnectingPhase.INSTANCE;

    private ResolvingStatus() {
    }
}
