package unnamed;

// Stand-in for Compose runtime's MutableState (another name).
public interface ObservableValue extends MutableState {
}
