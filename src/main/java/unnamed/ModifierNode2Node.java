package unnamed;

/** A source that can be asked whether it names the device at a given slot index. */
public interface ModifierNode2Node {
    boolean matchesIndex(int index);
}
