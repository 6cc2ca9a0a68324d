package unnamed;

// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow.
public class ns1 extends ReadOnlyStateFlow {
    public ns1(Object flow) {
        super(flow);
    }
}
