package unnamed;

// Stand-in for Compose runtime's MutableState (R8 name).
public interface le1 extends SettableState {
}
