package unnamed;

// Stand-in for Compose runtime's SlotWriter (another name).
public class OpHeader extends SlotWriter {
}
