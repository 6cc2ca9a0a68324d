// Stand-in for Material3 CircularProgressIndicator (indeterminate): a 40dp node marked as an
// indeterminate progress bar.
package unnamed;

public final class ProgressIndicators {
    private ProgressIndicators() {}

    public static void circular(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gap,
            UiComposer composer, int changed, int defaults) {
        Alignment3 m = BoxLayout.semantics(modifier, false, "ProgressBarRangeInfo", "Indeterminate", "Color", color);
        BoxLayout.node(m, new IconView.Fixed(40f, 40f), null, null, composer);
    }
}
