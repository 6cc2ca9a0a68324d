// Stand-in for Compose foundation WindowInsets.asPaddingValues and Modifier.padding.
package unnamed;

public final class PaddingUtils {
    private PaddingUtils() {}

    public static ModifierChain padding(Object m, float start, float top, float end, float bottom, int mask) {
        return Paddings.sides(m, start, top, end, bottom, mask);
    }
}
