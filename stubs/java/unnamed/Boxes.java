// Stand-in for Compose foundation Box measure policy, Box and Spacer composables (another name).
package unnamed;

public final class Boxes {
    public static t91 boxPolicy(Object alignment, boolean propagateMinConstraints) { return new t91(alignment, propagateMinConstraints); }
    public static t91 boxMeasure(Object alignment, boolean propagateMinConstraints) { return new t91(alignment, propagateMinConstraints); }
    public static void box(Alignment3 modifier, UiComposer composer, int changed) { BoxLayout.box(modifier, composer, changed); }
    public static void spacer(Alignment3 modifier, UiComposer composer, int changed) { BoxLayout.box(modifier, composer, changed); }

    private Boxes() {}
}
