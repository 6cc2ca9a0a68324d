// Stand-in for Compose foundation BoxKt: box measure policies, Box and Spacer.
package unnamed;

public final class BoxLayouts {
    public static t91 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) { return new t91(alignment, propagateMinConstraints); }
    public static t91 policy(Object alignment, boolean propagateMinConstraints) { return new t91(alignment, propagateMinConstraints); }
    public static t91 boxPolicy(Object alignment, boolean propagateMinConstraints) { return new t91(alignment, propagateMinConstraints); }

    public static void Box(Alignment3 modifier, UiComposer composer, int changed) { BoxLayout.box(modifier, composer, changed); }

    // Spacer(modifier): an empty node sized by its modifier.
    public static void spacer(Alignment3 modifier, UiComposer composer, int changed) { BoxLayout.box(modifier, composer, changed); }

    private BoxLayouts() {}
}
