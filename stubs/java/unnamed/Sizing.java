// Stand-in for Compose foundation size and padding modifiers (sizeIn, fillMaxWidth, padding).
package unnamed;

public final class Sizing {
    private Sizing() {}

    public static ModifierChain fillWidth(Object m, float fraction) { return Sizes.fillMaxWidth(m, fraction); }

    public static ModifierChain sizeIn(Object m, float minW, float minH, float maxW, float maxH) {
        return Sizes.on(BoxLayout.mod(m), SizeMod.size(minW, maxW, minH, maxH, true));
    }

    public static ModifierChain paddingOf(Object m, float start, float top, float end, float bottom, int mask) {
        return Paddings.sides(m, start, top, end, bottom, mask);
    }
}
