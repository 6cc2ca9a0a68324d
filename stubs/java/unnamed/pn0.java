// Stand-in for kotlin.jvm.internal.Intrinsics (e = areEqual, E = throwUninitialized), merged with two composable lambdas.
package unnamed;

public final class pn0 {
    // ComposableSingletons lambdas of the save-slot menu item: its text (the item deletes the slot,
    // CacheCleaner) and its leading icon, which is not known here and emits nothing.
    public static final sr o = Equality.menuText(-1, R.string.library_action_delete);
    public static final sr p = new sr(-2, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> kotlin.Unit.INSTANCE);

    public static boolean e(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void E(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    private pn0() {
    }
}
