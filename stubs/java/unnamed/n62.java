package unnamed;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow.
public interface n62 extends StateCell, ValueFlow {
}
