// Stand-in for Material3 DividerDefaults.Thickness (dp).
package unnamed;

public final class DividerSizes {
    public static final float THICKNESS = 1f;

    private DividerSizes() {}
}
