package unnamed;

// Stand-in for Compose runtime's SlotWriter (R8 name) as insert fixups use it.
public class i42 extends SlotWriter {
    public int inserting;

    public void close(boolean normally) {
    }

    public void beginInsert() {
        inserting++;
    }

    public void endInsert() {
        inserting--;
    }

    public void insert(Inserter block, Object group) {
    }
}
