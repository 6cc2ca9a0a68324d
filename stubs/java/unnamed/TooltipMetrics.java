// Stand-in for Material3 TooltipDefaults: the plain tooltip's maximum width (dp).
package unnamed;

public final class TooltipMetrics {
    public static final float defaultSize = 200f;

    private TooltipMetrics() {}
}
