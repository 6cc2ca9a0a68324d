// Stand-in for kotlin.comparisons.maxOf (Dp values compare by their float) and Modifier materialize; a merged class.
package unnamed;

public final class UiUtils {
    private UiUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T maxOf(T a, T b) {
        if (a instanceof FloatComparer) return ((FloatComparer) a).value >= ((FloatComparer) b).value ? a : b;
        return ((Comparable<T>) a).compareTo(b) >= 0 ? a : b;
    }

    /** Composer.materialize(modifier): composed modifiers are built in this composition. */
    public static Modifier materialize(UiComposer composer, Modifier modifier) {
        return LayoutNodeUtils.materializeAny(composer, modifier);
    }
}
