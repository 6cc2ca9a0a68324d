// Stand-in for Compose UI AndroidView MeasureSpec from Constraints.
package unnamed;

public final class MeasureSpecs {
    public static int forConstraints(int a0, int a1, int a2) { return 0; }
}
