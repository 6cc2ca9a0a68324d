// Stand-in for Compose UI PointerEventKt: changedToUp, changedToDownIgnoreConsumed.
package unnamed;

public final class PointerChanges {
    public static boolean changedToUp(PointerChange c) {
        return !c.consumed && c.previousPressed && !c.pressed;
    }

    public static boolean changedToDownIgnoreConsumed(PointerChange c) {
        return !c.previousPressed && c.pressed;
    }

    private PointerChanges() {}
}
