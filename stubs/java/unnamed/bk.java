// Stand-in for Compose foundation BoxKt (R8 name): c the Box measure policy, a Box(modifier).
package unnamed;

public final class bk {
    private bk() {}

    public static t91 c(Object alignment, boolean propagateMinConstraints) { return new t91(alignment, propagateMinConstraints); }

    public static void a(Object modifier, UiComposer composer, int changed) { BoxLayout.node(modifier, new t91(null, false), null, null, composer); }
}
