package unnamed;

// Stand-in for Compose runtime's CompositionLocalMap (another name); the name also carries a corner-radius helper.
public interface Colors extends ao1 {
    // Shrinks both halves of a packed CornerRadius by width, not below zero.
    static long shrinkRadius(long radius, float width) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - width);
        float y = Math.max(0f, Float.intBitsToFloat((int) radius) - width);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // Modifier.layout { }: the renderer does not measure; the lambda is kept on the node (semantics "Layout").
    static ModifierChain apply(Object m, Object measure) {
        return Sizes.on(BoxLayout.mod(m), BoxLayout.semantics(DefaultModifier.INSTANCE, false, "Layout", measure));
    }

    // Modifier.offset(x.dp, y.dp) with the Kotlin default mask (bit 1: x, bit 2: y left at 0).
    static ModifierChain offsetBy(Object m, float x, float y, int mask) {
        return Shared.offset(m, (mask & 1) != 0 ? 0f : x, (mask & 2) != 0 ? 0f : y);
    }
}
