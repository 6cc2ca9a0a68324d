// Stand-in for Compose UI MeasurePolicy: layout measure policy (row).
package unnamed;

public interface MeasureStrategy {
}
