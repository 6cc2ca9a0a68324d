// Stand-in for Compose UI SubcomposeLayoutState setter lambdas.
package unnamed;

public class o72 {
    // The state these setters belong to, and which one: 0 root, 1 composition context, 2 measure policy.
    public final SubcomposeLayoutState state;
    public final byte kind;

    public o72() { this(null, (byte) 0); }

    public o72(SubcomposeLayoutState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
