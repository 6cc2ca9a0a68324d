package unnamed;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow.
public interface ValueCell extends StateCell {
}
