// Stand-in for Compose UI SubcomposeLayout per-slot node state.
package unnamed;

public class SubcomposeScope {
    public Object active;
    public final SubcomposeState state;

    public SubcomposeScope() {
        this(null);
    }

    public SubcomposeScope(SubcomposeState state) {
        this.state = state;
    }
}
