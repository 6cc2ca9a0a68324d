// Stand-in for drag handle state.
package unnamed;

public interface HandleState {
}
