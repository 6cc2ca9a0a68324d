// Stand-in for Compose PathNode.Close.
package unnamed;

public final class PathClose {
    public static final ClosePath INSTANCE = ClosePath.INSTANCE;
}
