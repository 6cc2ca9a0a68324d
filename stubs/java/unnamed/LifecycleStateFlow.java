package unnamed;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow.
public interface LifecycleStateFlow extends StateCell {
}
