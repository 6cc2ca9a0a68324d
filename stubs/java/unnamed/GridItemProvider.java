// Stand-in for Compose foundation's lazy grid measured-item provider state (its child constraints).
package unnamed;


public class GridItemProvider {
    public final long childConstraints;

    public GridItemProvider(long childConstraints) {
        this.childConstraints = childConstraints;
    }
}
