// Stand-in for EmojiCompat.SpanFactory: creates emoji spans.
package unnamed;

public interface SpanSource {
    // The name also stands for androidx.window's window metrics calculator before API 34.
    SpanSource LEGACY_METRICS = new SpanSource() {};

    default WindowMetricsInfo compute(android.content.Context context, Object config) {
        android.view.WindowManager wm = context.getSystemService(android.view.WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            return new WindowMetricsInfo(wm.getCurrentWindowMetrics().getBounds(), density);
        }
        android.graphics.Point size = new android.graphics.Point();
        wm.getDefaultDisplay().getRealSize(size);
        return new WindowMetricsInfo(new android.graphics.Rect(0, 0, size.x, size.y), density);
    }
}
