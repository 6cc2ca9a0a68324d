package unnamed;

/** Edit state of a row in the touch-layout editor. */
public interface LayoutEditState {
}
