package unnamed;

/** Where a key assignment lands: one system's keyboard or gamepad map. */
public final class DropZone {
    public final IndexedItem system;
    public final boolean gamepad;

    public DropZone(IndexedItem system, boolean gamepad) {
        this.system = system;
        this.gamepad = gamepad;
    }
}
