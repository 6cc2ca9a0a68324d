// Stand-in for kotlin.text.CharsKt.checkRadix.
package unnamed;

public final class CoroutinesKt {
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    // The focus search from target in a FocusDirection (1 next, 2 previous, 3 left, 4 right, 5 up, 6 down):
    // the stand-in owner moves focus through its focusables, backward for previous, left and up.
    public static boolean searchFocus(ModifierNode2 root, ModifierNode2 target, byte direction, Object onFound) {
        return ((RenderSurface) LayoutNodeUtils.requireOwner(root)).moveFocus(direction != 2 && direction != 3 && direction != 5);
    }

    private CoroutinesKt() {
    }
}
