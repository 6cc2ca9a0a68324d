package unnamed;

// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow.
public class ReadOnlyStateCell extends ReadOnlyStateFlow {
    public ReadOnlyStateCell(Object flow) {
        super(flow);
    }
}
