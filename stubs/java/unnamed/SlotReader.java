package unnamed;

// Stand-in for Compose runtime's SlotReader, over the composer's group tree: groupAux gives the data of
// the group that the next start would reuse.
public class SlotReader {
    final UiComposer composer;
    public int currentGroup = 0, currentEnd = 1;
    public int[] groups = new int[0];

    public SlotReader(UiComposer composer) {
        this.composer = composer;
    }

    public Object groupAux(int[] groups, int index) {
        return composer.peekAux();
    }
}
