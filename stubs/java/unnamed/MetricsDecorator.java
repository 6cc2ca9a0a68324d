// Stand-in for WindowMetricsCalculatorDecorator (androidx.window).
package unnamed;

public class MetricsDecorator {
    // What the calculators are handed besides the context; the default decorator adds nothing.
    public final Object config = null;
}
