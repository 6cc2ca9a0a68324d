/*
 * Builds two shared modifier chains once, at class load. Each starts from the default modifier
 * with an edge lambda and has nested scroll attached; horizontal is offset by 10 along x, and
 * vertical by 10 along y.
 */
package unnamed;

public abstract class SharedLayouts {

    public static final Alignment3 horizontal;
    public static final Alignment3 vertical;

    static {
        EdgeLambda edge = new EdgeLambda((byte) 0);
        DefaultModifier base = DefaultModifier.INSTANCE;
        horizontal = Colors.offsetBy(NestedScroll.attach(Colors.apply(base, edge), true, new SimpleLambda((byte) 1)), 10f, 0f, 2);
        vertical = Colors.offsetBy(NestedScroll.attach(Colors.apply(base, new EdgeLambda((byte) 1)), true, new SimpleLambda((byte) 2)), 0f, 10f, 1);
    }
}
