package unnamed;

// Stand-in for Compose runtime's MutableState (another name).
public interface MutableValue extends MutableState {
}
