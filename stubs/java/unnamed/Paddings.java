// Stand-in for Compose foundation PaddingKt: Modifier.padding in its forms (Kotlin default masks: a set
// bit leaves that side 0), and WindowInsets/PaddingValues padding.
package unnamed;

public final class Paddings {
    private Paddings() {}

    static float arg(float v, int mask, int bit) {
        return (mask & bit) != 0 ? 0f : v;
    }

    public static ModifierChain sides(Object m, float start, float top, float end, float bottom) {
        return Sizes.on(BoxLayout.mod(m), new ll1(start, top, end, bottom));
    }

    public static ModifierChain padding(Object m, float all) { return sides(m, all, all, all, all); }

    public static ModifierChain symmetric(Object m, float horizontal, float vertical) {
        return sides(m, horizontal, vertical, horizontal, vertical);
    }

    // padding(horizontal, vertical) with mask bits 1 (horizontal) and 2 (vertical).
    public static ModifierChain symmetric(Object m, float horizontal, float vertical, int mask) {
        return symmetric(m, arg(horizontal, mask, 1), arg(vertical, mask, 2));
    }

    // padding(start, top, end, bottom) with mask bits 1, 2, 4, 8.
    public static ModifierChain sides(Object m, float start, float top, float end, float bottom, int mask) {
        return sides(m, arg(start, mask, 1), arg(top, mask, 2), arg(end, mask, 4), arg(bottom, mask, 8));
    }

    public static ModifierChain padding(Object m, ContentPadding values) {
        return sides(m, values.start(), values.top(), values.end(), values.bottom());
    }
}
