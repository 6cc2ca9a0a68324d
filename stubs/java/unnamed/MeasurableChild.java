// Stand-in for Compose UI Measurable: child measured with constraints.
package unnamed;

public interface MeasurableChild {
    default MeasuredPlaceable measure(long a0) { return null; }
}
