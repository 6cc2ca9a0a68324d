package unnamed;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (implemented by MutableFlow); it converts to
// every other name of it.
public interface MutableStateFlow extends n62, MutableValueFlow, MutableStateCell, ValueCell, LifecycleStateFlow {
}
