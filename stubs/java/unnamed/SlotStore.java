package unnamed;

// Stand-in for Compose runtime's SlotTable.
public class SlotStore {
}
