package unnamed;

// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow.
public class ReadonlyStateFlow extends ReadOnlyStateFlow {
    public ReadonlyStateFlow(Object flow) {
        super(flow);
    }
}
