package unnamed;

/** A style choice a screen keeps in state. */
public interface StyleValue {
}
