// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual, lateinit checks) and CollectionToArray; a merged class.
package unnamed;

public class Equality {
    public static final Equality INSTANCE = new Equality();

    protected Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqualTo(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean e(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void E(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** CollectionToArray.toArray, for collections' own toArray. */
    public static Object[] toArray(java.util.Collection c) {
        return kotlin.jvm.internal.CollectionToArray.toArray(c);
    }

    public static Object[] toArrayInto(java.util.Collection c, Object[] a) {
        return kotlin.jvm.internal.CollectionToArray.toArray(c, a);
    }

    public static Object[] F(java.util.Collection c) {
        return toArray(c);
    }

    public static Object[] G(java.util.Collection c, Object[] a) {
        return toArrayInto(c, a);
    }

    public static Object[] toObjectArray(java.util.Collection c) {
        return toArray(c);
    }

    public static Object[] toTypedArray(java.util.Collection c, Object[] a) {
        return toArrayInto(c, a);
    }

    /** Compose's android.graphics.Matrix.setFrom(Matrix): the 3x3 part of a 4x4 column-major matrix. */
    public static void setFrom(android.graphics.Matrix target, float[] v) {
        target.setValues(new float[]{v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }

    // Snapshot thread-local table with no entries (SnapshotThreadLocal's start value).
    public static final ThreadLocalTable EMPTY_THREAD_TABLE = new ThreadLocalTable();

    // Illuminant D50, the white point of the XYZ connection space.
    public static final WhitePoint REFERENCE_WHITE = new WhitePoint(0.34567f, 0.3585f);

    // The texts of the game screen's popup menu items (ComposableSingletons): quick save, quick load,
    // pause and exit game.
    public static final Drivers4 FIRST = menuText(-1101, R.string.control_quick_save), SECOND = menuText(-1102, R.string.control_quick_load),
            THIRD = menuText(-1103, R.string.overlay_pause), FOURTH = menuText(-1104, R.string.input_shortcut_exit);

    static ContentSlot menuText(int key, int text) {
        return new ContentSlot(key, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
            TextNode.text(TextFieldUtilsKt.getStringRes(text, (UiComposer) c), null, HashSeeds.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0,
                    true, 0, 1, null, (UiComposer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }

    // The app's touch-layout settings pages (InputSettingsPages), as the settings router calls them;
    // g is the app graph (ImportInbox2).
    public static void layoutPage(Object g, DelimitedStringList s, int system, UiComposer c, int ch) { InputSettingsPages.layoutPage((ImportInbox2) g, s, system, c, ch); }
    public static void layoutsPage(Object g, DelimitedStringList s, UiComposer c, int ch) { InputSettingsPages.layoutsPage((ImportInbox2) g, s, c, ch); }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Continuation.resume(value). */
    public static void resume(Child continuation, Object value) {
        continuation.resumeWith(value);
    }

    /** resumeCancellableWith: the intercepted continuation takes the result. */
    @SuppressWarnings("unchecked")
    public static void resumeCancellable(Object continuation, Object result) {
        if (continuation instanceof Child) ((Child) continuation).resumeWith(result);
        else ((kotlin.coroutines.Continuation<Object>) continuation).resumeWith(Kx.toKotlin(result));
    }

    /** tween(durationMillis, easing) with the default delay 0 (mask bit 2). */
    public static TweenSpec tween(int duration, ShimmerSpec easing, int defaults) {
        return new TweenSpec(duration, 0, easing);
    }
    // spring(dampingRatio, stiffness, visibilityThreshold) with its defaults (mask bits 1, 2, 4): 1f, 1500f, null.
    public static AnimationSpec createSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new AnimationSpec((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    // The touch layout page (layout/S) under the name its restart block (ModeDispatcher kind 2) calls.
    public static void entryTile(Object g, DelimitedStringList s, int system, UiComposer c, int ch) { layoutPage(g, s, system, c, ch); }
}
