/*
 * Builds one shared default PagedMeasureResult when the class loads: empty items, zero sizes and
 * offsets, a vertical axis, and fresh scope, density and scroll-behavior objects.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final PagedMeasureResult defaultConfig;

    static {
        ScrollBehavior scrollBehavior = new ScrollBehavior((byte) 0);
        DensityHolder create = BoundsUtils.create();
        ScopeHandle scope = ScopeFactory.createScope(Defaults2.defaultContext);
        defaultConfig = new PagedMeasureResult(null, 0, false, 0.0f, scrollBehavior, 0.0f, false, scope, create, 0, new PathIconFactory((byte) 21), new PathIconFactory((byte) 22), 0, Collections3.EMPTY_LIST, 0, 0, 0, LayoutAxis.Vertical, 0, 0);
    }
}
