package unnamed;

// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow.
public class ReadOnlyState extends ReadOnlyStateFlow {
    public ReadOnlyState(Object flow) {
        super(flow);
    }
}
