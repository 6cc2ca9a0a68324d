// Stand-in for Merged: padding modifiers, animation, ThreadContext helpers.
package unnamed;

public class m91 {
    // ThreadContextKt: NO_THREAD_ELEMENTS, updateThreadContext (M) and restoreThreadContext (F).
    public static final h40 O = new h40("NO_THREAD_ELEMENTS");

    public static Object M(qv context, Object countOrElement) {
        return O;
    }

    public static void F(qv context, Object oldState) {
    }
}
