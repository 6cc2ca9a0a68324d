// Stand-in for Compose UI Composer.materialize(modifier).
package unnamed;

public final class Composables {
    public static Alignment3 materialize(Composer a0, Alignment3 a1) { return null; }
    public static Alignment3 materialize(Composer a0, DefaultModifier a1) { return null; }
}
