// Stand-in for the scope receivers (ColumnScopeInstance etc.) content lambdas get.
package unnamed;

public final class ScopeInstances {
    private ScopeInstances() {}

    public static final BoxLayout.BoxScopeImpl column = BoxLayout.BoxScopeImpl.INSTANCE, row = column, box = column;
}
