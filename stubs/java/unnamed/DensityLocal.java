// Stand-in for Material3 LocalTypography (read as a holder of styles by StatusContent).
package unnamed;

public final class DensityLocal {
    public static final LocalKey a = wo2.a;

    private DensityLocal() {}
}
