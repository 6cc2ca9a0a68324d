// Stand-in for Compose UI MeasureScope (as a Density).
package unnamed;

public interface DensityScope extends SpanFactory {
}
