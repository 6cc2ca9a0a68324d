// Stand-in for Compose PathNode.Close.
package unnamed;

public final class nm1 {
    public static final ClosePath c = ClosePath.INSTANCE;
}
