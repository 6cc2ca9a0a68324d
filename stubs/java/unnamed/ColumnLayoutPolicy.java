// Stand-in for Compose UI MeasurePolicy: column measure policy.
package unnamed;

public interface ColumnLayoutPolicy {
}
