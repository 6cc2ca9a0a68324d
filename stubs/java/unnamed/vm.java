package unnamed;

// Stand-in for a merged holder of static helpers; o0 = CoroutineContextKt.updateUndispatchedCompletion.
public final class vm {
    // Only an UndispatchedCoroutine restores the thread context itself; these contexts carry none.
    public static cp2 o0(su continuation, qv context, Object oldValue) {
        return null;
    }

    // z: the app's library search (LibrarySearch.filter), merged into this holder.
    // Modifier.clip(shape).
    public static ModifierChain p(Object modifier, Object shape) {
        return ClipModifiers.clip(modifier, shape);
    }

    // ContentScale.Fit's factor: the smaller of the two axis ratios (sizes packed as float bits, x high).
    public static float t(long src, long dst) {
        return Math.min(Float.intBitsToFloat((int) (dst >> 32)) / Float.intBitsToFloat((int) (src >> 32)),
                Float.intBitsToFloat((int) dst) / Float.intBitsToFloat((int) src));
    }

    public static java.util.ArrayList z(java.util.List games, String query, oh1 system) {
        return LibrarySearch.filter(games, query, system);
    }
}
