// Stand-in for Compose UI Measurable: child measured with constraints.
package unnamed;

public interface MeasurableChild {
    MeasuredPlaceable measure(long a0);
}
