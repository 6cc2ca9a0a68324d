// Stand-in for Compose foundation BackgroundKt.background.
package unnamed;

public final class BackgroundKt {
    private BackgroundKt() {}

    public static ModifierChain background(Object m, long color, Object shape) { return Backgrounds.background(m, color, shape); }
}
