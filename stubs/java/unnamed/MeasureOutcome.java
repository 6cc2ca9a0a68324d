// Stand-in for Compose UI MeasureResult: layout measure result.
package unnamed;

public interface MeasureOutcome {
}
