// Stand-in for Compose UI SubcomposeLayout per-slot node state.
package unnamed;

public class SubcomposeScope {
    public Object active;
}
