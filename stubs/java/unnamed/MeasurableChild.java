// Stand-in for Compose UI Measurable: child measured with constraints.
package unnamed;

public interface MeasurableChild {
    MeasuredBox measure(long a0);
}
