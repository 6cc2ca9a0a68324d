// Stand-in for Compose foundation Modifier.defaultMinSize(minWidth, minHeight).
package unnamed;

public final class SizeModifiers {
    private SizeModifiers() {}

    public static ModifierChain minSize(Object m, float minWidth, float minHeight) {
        // Unlike Compose's defaultMinSize, which keeps the incoming maximum and applies a minimum
        // only where the incoming one is 0, this ignores the incoming constraints and leaves the
        // maximum unbounded.
        return Sizes.on(BoxLayout.mod(m), SizeMod.size(minWidth, SizeMod.NONE, minHeight, SizeMod.NONE, false));
    }
}
