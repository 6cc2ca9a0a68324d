// Stand-in for Compose foundation SizeKt (R8 names): fillMax*, size, width, height, sizeIn, heightIn.
package unnamed;

public final class o32 {
    private o32() {}

    static final float N = SizeMod.NONE;
    // Modifier.fillMaxSize().
    public static final ModifierChain c = Sizes.FILL;

    public static ModifierChain c(Object m) { return Sizes.on(BoxLayout.mod(m), Sizes.FILL); }
    public static ModifierChain d(Object m, float fraction) { return Sizes.fillMaxWidth(m, fraction); }
    public static ModifierChain e(Object m) { return Sizes.fillMaxWidth(m, 1f); }
    public static ModifierChain f(Object m, float dp) { return Sizes.on(BoxLayout.mod(m), SizeMod.size(N, N, dp, dp, true)); }
    // heightIn(min, max) with mask bits 1 (min) and 2 (max).
    public static ModifierChain h(Object m, float min, float max, int mask) {
        return Sizes.on(BoxLayout.mod(m), SizeMod.size(N, N, (mask & 1) != 0 ? N : min, (mask & 2) != 0 ? N : max, true));
    }
    // sizeIn(minWidth, minHeight, maxWidth, maxHeight) with mask bits 1, 2, 4, 8.
    public static ModifierChain j(Object m, float minW, float minH, float maxW, float maxH, int mask) {
        return Sizes.on(BoxLayout.mod(m), SizeMod.size((mask & 1) != 0 ? N : minW, (mask & 4) != 0 ? N : maxW,
                (mask & 2) != 0 ? N : minH, (mask & 8) != 0 ? N : maxH, true));
    }
    public static ModifierChain k(Object m, float dp) { return Sizes.size(m, dp); }
    public static ModifierChain l(Object m, float width, float height) { return Sizes.on(BoxLayout.mod(m), SizeMod.size(width, width, height, height, true)); }
    public static ModifierChain o(Object m, float dp) { return Sizes.on(BoxLayout.mod(m), SizeMod.size(dp, dp, N, N, true)); }
    // wrapContentHeight / wrapContentWidth.
    public static ModifierChain q(Object m) { return Sizes.on(BoxLayout.mod(m), SizeMod.size(N, N, N, N, true)); }
    public static ModifierChain s(Object m) { return Sizes.on(BoxLayout.mod(m), SizeMod.size(N, N, N, N, true)); }
}
