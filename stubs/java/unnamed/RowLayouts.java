// Stand-in for Compose foundation Modifier.background(color, shape).
package unnamed;

public final class RowLayouts {
    private RowLayouts() {}

    public static ModifierChain alignedRow(Object m, long color, Object shape) { return Backgrounds.background(m, color, shape); }
}
