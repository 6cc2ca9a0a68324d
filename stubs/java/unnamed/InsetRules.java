// Stand-in for Compose UI WindowInsets rulers: sides, defaults, apply line values.
package unnamed;

public final class InsetRules {
    public static InsetDefaults defaults;
    public static InsetSide[] sides = new InsetSide[0];
    public static void applyLine(Measured a0, Object a1, Object a2, int a3, int a4) {}
}
