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
    // ---- material3: padding modifiers, AnimationState, MutableSharedFlow, activity result launcher ----

    // Modifier.padding(all).
    public static ModifierChain y(Object m, float all) { return Paddings.padding(m, all); }

    // Modifier.padding(horizontal, vertical), and with its defaults mask.
    public static ModifierChain z(Object m, float horizontal, float vertical) { return Paddings.symmetric(m, horizontal, vertical); }

    public static ModifierChain A(Object m, float horizontal, float vertical, int mask) {
        return Paddings.symmetric(m, horizontal, vertical, mask);
    }

    // Modifier.padding(start, top, end, bottom), and with its defaults mask.
    public static ModifierChain B(Object m, float start, float top, float end, float bottom) {
        return Paddings.sides(m, start, top, end, bottom);
    }

    public static ModifierChain C(Object m, float start, float top, float end, float bottom, int mask) {
        return Paddings.sides(m, start, top, end, bottom, mask);
    }

    // FilterChipDefaults' content padding: 8 dp at the sides.
    public static pl1 c() { return new pl1(8f, 0f, 8f, 0f); }

    // AnimationState(initialValue, initialVelocity) of a Float.
    public static AnimationState a(float initialValue, float initialVelocity, int mask) {
        return new AnimationState(lo2.FLOAT, initialValue, (mask & 2) != 0 ? null : new ne(initialVelocity), mask & ~2);
    }

    // spring(): the default spring.
    public static final SpringAnimationSpec b = new SpringAnimationSpec(1f, 1500f);

    // MutableSharedFlow(replay = 0, extraBufferCapacity, onBufferOverflow) (mask bit 4 defaults the overflow).
    public static s22 b(int extraBufferCapacity, int mask, kotlinx.coroutines.channels.BufferOverflow overflow) {
        return new s22(0, extraBufferCapacity, (mask & 4) != 0 ? null : overflow);
    }

    // rememberLauncherForActivityResult(contract, onResult): registers with the activity's registry
    // once, under a remembered key, and always hands results to the latest onResult.
    public static v81 D(Object contract, pa0 onResult, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        Object[] latest = remembered instanceof Object[] ? (Object[]) remembered : null;
        if (latest == null) {
            latest = new Object[] {null};
            composer.updateRememberedValue(latest);
        }
        latest[0] = onResult;
        Object held = composer.rememberedValue();
        if (held == UiComposer.EMPTY) {
            android.content.Context ctx = (android.content.Context) composer.consume(UiLocals.context);
            while (!(ctx instanceof ComponentHost) && ctx instanceof android.content.ContextWrapper) {
                ctx = ((android.content.ContextWrapper) ctx).getBaseContext();
            }
            v81 launcher = new v81();
            if (ctx instanceof ComponentHost) {
                ActivityResultRegistry registry = ((ComponentHost) ctx).activityResultRegistry;
                String key = java.util.UUID.randomUUID().toString();
                registry.registerKey(key);
                Object[] box = latest;
                registry.attach(key, (kotlin.jvm.functions.Function1<Object, Object>) r -> ((pa0) box[0]).invoke(r), contract);
                launcher.launcher = new ResultLauncher(registry, key, contract, (byte) 0);
            }
            held = launcher;
            composer.updateRememberedValue(held);
        }
        return (v81) held;
    }
}
