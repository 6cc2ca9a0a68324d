package unnamed;

// Stand-in for Compose runtime's CompositionLocalMap (another name); the name also carries a corner-radius helper.
public interface Colors extends ao1 {
    // Shrinks both halves of a packed CornerRadius by width, not below zero.
    static long shrinkRadius(long radius, float width) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - width);
        float y = Math.max(0f, Float.intBitsToFloat((int) radius) - width);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
