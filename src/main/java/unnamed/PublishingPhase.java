package unnamed;

/** The room is advertised; label is what the status line shows. */
public final class PublishingPhase implements RoomPhase {
    public final String label;

    public PublishingPhase(String label) {
        this.label = label;
    }
}
