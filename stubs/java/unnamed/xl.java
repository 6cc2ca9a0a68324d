// Stand-in for a merged R8 holder of static helpers: collections (listOf, lastIndex, buildList),
// lerp, rememberComposableLambda, Material3 IconButton, LazyColumn/LazyRow and Image.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class xl {
    private xl() {}

    public static List h0(Object[] items) { return Arrays.asList(items); }

    public static void q0() { throw new ArithmeticException("Index overflow has happened."); }

    public static int V(List list) { return list.size() - 1; }

    public static o61 G() { return new o61(); }

    public static o61 z(o61 builder) { return builder; }

    public static float e0(float start, float stop, float fraction) { return start + (stop - start) * fraction; }

    public static ContentSlot n0(int key, Object block, UiComposer composer) { return Defaults3.remember(key, block, composer); }

    // IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): a 48dp
    // clickable box with the button role, its content inside.
    public static void t(ea0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            Object content, UiComposer composer, int changed, int defaults) {
        boolean on = (defaults & 4) != 0 || enabled;
        Alignment3 m = Interactions.clickable(Sizes.size(BoxLayout.mod(modifier), 48f), on, null, "Button", onClick, 0);
        BoxLayout.node(m, new t91(h3.e, false), content, null, composer);
    }

    // LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
    // userScrollEnabled, overscroll, content).
    public static void n(Object modifier, Object state, Object padding, Object arrangement, Object alignment, Object fling,
            boolean userScroll, Object overscroll, pa0 content, UiComposer composer, int changed) {
        LazyLists.list(false, pad(modifier, padding), state, arrangement, alignment, content, composer);
    }

    // LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
    // userScrollEnabled, overscroll, content).
    public static void m(Object modifier, Object state, Object padding, Object arrangement, Object alignment, Object fling,
            boolean userScroll, Object overscroll, pa0 content, UiComposer composer, int changed, int defaults) {
        LazyLists.list(true, pad(modifier, padding), state, arrangement, alignment, content, composer);
    }

    public static void m(Object modifier, Object state, Object padding, Object arrangement, Object alignment, Object fling,
            boolean userScroll, Object overscroll, ValueTransform content, UiComposer composer, int changed, int defaults) {
        LazyLists.list(true, pad(modifier, padding), state, arrangement, alignment, content, composer);
    }

    static Object pad(Object m, Object padding) {
        return padding instanceof ContentPadding ? Paddings.padding(m, (ContentPadding) padding) : m;
    }

    // Image(bitmap, contentDescription, modifier, contentScale, alpha): a node holding the image.
    public static void k(Object bitmap, String description, Object modifier, Object contentScale, float alpha,
            UiComposer composer, int changed, int defaults) {
        Alignment3 m = BoxLayout.semantics(modifier, false, "ContentDescription", description, "Role", "Image");
        BoxLayout.node(m, new t91(null, false), null, null, composer);
    }

    // listOf / arrayListOf (LAN DNS code).
    public static java.util.ArrayList j0(Object[] items) {
        return new java.util.ArrayList(Arrays.asList(items));
    }

    public static List g0(Object item) {
        return java.util.Collections.singletonList(item);
    }
}
