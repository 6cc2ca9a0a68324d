// Stand-in for Compose UI AndroidView MeasureSpec from Constraints.
package unnamed;

public final class MeasureSpecs {
    // AndroidViewHolder.obtainMeasureSpec(min, max, preferred); modes EXACTLY 1<<30, AT_MOST 2<<30.
    public static int forConstraints(int min, int max, int preferred) {
        boolean bounded = max != Integer.MAX_VALUE;
        if (preferred >= 0 || min == max) return (Math.max(min, Math.min(max, preferred)) & 0x3FFFFFFF) | 1 << 30;
        if (preferred == -2 && bounded) return (max & 0x3FFFFFFF) | 2 << 30;
        if (preferred == -1 && bounded) return (max & 0x3FFFFFFF) | 1 << 30;
        return 0;
    }
}
