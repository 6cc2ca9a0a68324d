package unnamed;

/** The room listens for guests; label is what the status line shows. */
public final class ListeningPhase implements RoomPhase {
    public final String label;

    public ListeningPhase(String label) {
        this.label = label;
    }
}
