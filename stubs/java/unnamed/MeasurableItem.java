// Stand-in for Compose UI Measurable.
package unnamed;

public interface MeasurableItem {
}
