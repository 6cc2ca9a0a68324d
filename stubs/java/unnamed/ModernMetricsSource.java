// Stand-in for androidx.window API34 WindowMetrics calculator (used through static members only).
package unnamed;

public class ModernMetricsSource implements SpanSource {
    public static final ModernMetricsSource INSTANCE = new ModernMetricsSource();

    @Override
    public WindowMetricsInfo compute(android.content.Context context, Object config) {
        android.view.WindowMetrics m = context.getSystemService(android.view.WindowManager.class).getCurrentWindowMetrics();
        return new WindowMetricsInfo(m.getBounds(), m.getDensity());
    }
}
