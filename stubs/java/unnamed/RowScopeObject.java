// Stand-in for RowScopeInstance.
package unnamed;

public class RowScopeObject {
}
