package unnamed;

// Stand-in for kotlinx.coroutines.flow.StateFlowImpl.
public class ValueFlow extends MutableFlow {
    public ValueFlow(Object value) {
        super(value);
    }
}
