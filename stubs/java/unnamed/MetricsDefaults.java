// Stand-in for WindowMetricsCalculator companion (androidx.window).
package unnamed;

public class MetricsDefaults {
    public static final MetricsDefaults INSTANCE = new MetricsDefaults();
    public static final MetricsDecorator decorator = new MetricsDecorator();
}
