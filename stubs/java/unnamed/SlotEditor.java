package unnamed;

// Stand-in for Compose runtime's SlotWriter as change operations use it (the runtime here keeps a group tree instead).
public class SlotEditor {
    public int current;

    public void seek(int index) {
        current = index;
    }

    public void open() {
    }

    public void close() {
    }

    public void place(SlotAnchor anchor, int index) {
        anchor.location = index;
    }
}
