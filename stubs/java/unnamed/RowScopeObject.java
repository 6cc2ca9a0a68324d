// Stand-in for Compose foundation RowScopeInstance.
package unnamed;

public final class RowScopeObject {
    private RowScopeObject() {}

    public static final BoxLayout.BoxScopeImpl INSTANCE = BoxLayout.BoxScopeImpl.INSTANCE;
}
