// Stand-in for Compose UI ComposeUiNode (R8 name): b is its Companion, read before a node is emitted.
package unnamed;

public final class ps {
    public static final ps b = new ps();

    private ps() {}
}
