// Stand-in for merged layout lambda for scroll-edge modifiers.
package unnamed;

// Kind 0 is the horizontal edge's measure lambda, 1 the vertical one's; the stand-in renderer keeps it as data.
public class EdgeLambda {
    public final byte kind;

    public EdgeLambda(byte kind) {
        this.kind = kind;
    }
}
