// Stand-in for ColumnScope.
package unnamed;

public interface vv1 {
}
