package unnamed;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow.
public interface MutableStateCell extends StateCell {
}
