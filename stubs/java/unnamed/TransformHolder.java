// Stand-in for merged lambda: graphics layer transform from state.
package unnamed;

public class TransformHolder {
}
