// Stand-in for Compose UI Composer.materialize(modifier).
package unnamed;

public final class Composables {
    public static Alignment3 materialize(Composer composer, Alignment3 modifier) { return LayoutNodeUtils.materializeAny(composer, modifier); }
}
