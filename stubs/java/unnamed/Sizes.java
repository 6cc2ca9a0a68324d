// Stand-in for Compose foundation SizeKt: size, width/height (with bounds), fillMax*, wrapContentSize.
package unnamed;

public final class Sizes {
    private Sizes() {}

    static final float N = SizeMod.NONE;
    public static final FillModifier FILL = new FillModifier(SizeMod.fill(1f, 1f));
    public static final FillModifier fillMaxSize = FILL;
    public static final FillModifier EMPTY = FILL;
    public static final Object fillMax = new FillModifier(SizeMod.fill(1f, N));
    // FillElement of the first commit; its axis enum comes from the foundation layer.
    public static final ValueElement FILL_MAX_SIZE = new ValueElement(SizeAxis.valueOf("Both"), 1f);
    public static final ValueElement standard = new ValueElement(SizeAxis.valueOf("Horizontal"), 1f);

    // Results are ModifierChains, which every modifier type of the callers accepts.
    static ModifierChain on(Object m, Alignment3 e) {
        Alignment3 r = ((Alignment3) m).then(e);
        return r instanceof ModifierChain ? (ModifierChain) r : new ModifierChain.Combined(r, DefaultModifier.INSTANCE);
    }

    // bounds with the Kotlin default mask: a set bit leaves that argument unspecified.
    static float arg(float v, int mask, int bit) {
        return (mask & bit) != 0 ? N : v;
    }

    public static ModifierChain size(Object m, float dp) { return on(m, SizeMod.size(dp, dp, dp, dp, true)); }
    public static ModifierChain square(DefaultModifier m, float dp) { return size(m, dp); }
    public static ModifierChain squareSize(Object m, float dp) { return size(m, dp); }
    public static ModifierChain iconSize(DefaultModifier m, float dp) { return size(m, dp); }
    public static ModifierChain k(DefaultModifier m, float dp) { return size(m, dp); }
    public static ModifierChain sizeIn(DefaultModifier m, float width, float height) { return on(m, SizeMod.size(width, width, height, height, true)); }
    public static ModifierChain height(Object m, float dp) { return on(m, SizeMod.size(N, N, dp, dp, true)); }
    public static ModifierChain width(DefaultModifier m, float dp) { return on(m, SizeMod.size(dp, dp, N, N, true)); }
    public static ModifierChain width(Object m, float dp) { return on(m, SizeMod.size(dp, dp, N, N, true)); }
    // height(dp) of a divider's modifier.
    public static ModifierChain padded(Object m, float dp) { return height(m, dp); }

    public static ModifierChain sizeIn(Alignment3 m, float minW, float minH, float maxW, float maxH, int mask) {
        return on(m, SizeMod.size(arg(minW, mask, 2), arg(maxW, mask, 8), arg(minH, mask, 4), arg(maxH, mask, 16), true));
    }

    // heightIn(min, max).
    public static ModifierChain h(Object m, float min, float max, int mask) {
        return on(m, SizeMod.size(N, N, arg(min, mask, 1), arg(max, mask, 2), true));
    }

    public static ModifierChain heightIn(Object m, float min, float max, int mask) { return h(m, min, max, mask); }
    public static ModifierChain minHeight(Object m, float min, float max, int mask) { return h(m, min, max, mask); }

    // fillMaxWidth(fraction).
    public static ModifierChain fillMaxWidth(Object m, float f) { return on(m, new FillModifier(SizeMod.fill(f, N))); }
    public static ModifierChain fraction(Object m, float f) { return fillMaxWidth(m, f); }
    public static ModifierChain d(Object m, float f) { return fillMaxWidth(m, f); }
    public static ModifierChain weight(Object m, float f) { return fillMaxWidth(m, f); }

    public static ModifierChain alignTo(DefaultModifier m, BoxAlignment align, boolean unbounded) {
        // An alignment that is not a BiasAlign is replaced by CENTER here, while Compose's
        // wrapContentSize uses whatever alignment it is given.
        return on(m, SizeMod.wrap(align instanceof BiasAlign ? (BiasAlign) align : BiasAlign.CENTER, unbounded));
    }

    public static ModifierChain wrapContent(DefaultModifier m, BiasAlignment align, boolean unbounded) {
        return on(m, SizeMod.wrap(BiasAlign.box(align.horizontalBias, align.verticalBias), unbounded));
    }

    // Modifier.size(width, height).
    public static ModifierChain size(Object m, float width, float height) { return on(m, SizeMod.size(width, width, height, height, true)); }
}
