/*
 * Bundles a PathResolver built from the given resource context with seven IconPathFunction
 * instances. The functions differ only in the byte code passed to each one, 11 through 17 in field
 * order.
 */
package unnamed;

public final class IconPaths {
    public final PathResolver resolver;
    public final IconPathFunction home;
    public final IconPathFunction back;
    public final IconPathFunction menu;
    public final IconPathFunction search;
    public final IconPathFunction close;
    public final IconPathFunction forward;
    public final IconPathFunction refresh;

    public IconPaths(ResourceContext resolver) {
        // The context is wrapped once here; none of the icon functions receives a reference to it.
        this.resolver = new PathResolver(resolver);
        this.home = new IconPathFunction((byte) 11);
        this.back = new IconPathFunction((byte) 12);
        this.menu = new IconPathFunction((byte) 13);
        this.search = new IconPathFunction((byte) 14);
        this.close = new IconPathFunction((byte) 15);
        this.forward = new IconPathFunction((byte) 16);
        this.refresh = new IconPathFunction((byte) 17);
    }
}
