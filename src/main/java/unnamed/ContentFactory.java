package unnamed;

/**
 * Static helpers: coroutine scopes over a context, and input devices read back by name.
 */
public class ContentFactory {
    ContentFactory() {
    }

    // LAN seat role: a guest's seat is EmptySeat or a HostSeat; on the wire {0, 0} or {1, seat}.
    public byte[] encodeContent() {
        return this instanceof HostSeat ? new byte[]{1, (byte) ((HostSeat) this).index} : new byte[]{0, 0};
    }

    public byte[] toBytes() {
        return encodeContent();
    }

    public static String requireNotNull(String value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    /** Kotlin's checkRadix: 2..36. */
    // Kotlin's Char.isWhitespace.
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX)
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        return radix;
    }

    /** CoroutineScope(context): the context is used as given (it already holds a job). */
    public static ContextScope createScope(ElementChain context) {
        return new ContextScope(context);
    }

    /**
     * The device saved under name (see NoTrack): "default", "keyboard:N", "gamepad:N"; "none",
     * null and anything unreadable give NoTrack.INSTANCE.
     */
    public static NoTrack parseDevice(String name) {
        if (name == null) return NoTrack.INSTANCE;
        if (name.equals(DefaultSort.INSTANCE.name)) return DefaultSort.INSTANCE;
        try {
            if (name.startsWith("keyboard:")) return new KeyboardSlot(Integer.parseInt(name.substring(9)));
            if (name.startsWith("gamepad:")) return new GamepadSlot(Integer.parseInt(name.substring(8)));
        } catch (NumberFormatException e) {
            return NoTrack.INSTANCE;
        }
        return NoTrack.INSTANCE;
    }

    // Coroutine helpers (kotlinx): recoverResult, coroutineScope, CoroutineScope(context), scope.cancel.
    public static Object toResult(Object state) {
        return state instanceof CompletionFailure ? new Failure(((CompletionFailure) state).cause) : state;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object coroutineScope(ActionCallback2 block, Child continuation) {
        return Kx.await(continuation, k -> kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) Kx.block(block, null), k));
    }

    public static Object runScoped(ActionCallback2 block, Child continuation) {
        return coroutineScope(block, continuation);
    }

    public static TaskScope launch(Object context) {
        return new TaskScope(context);
    }

    public static void cancel(Object scope, java.util.concurrent.CancellationException cause) {
        ScopeUtils.cancel(scope, cause);
    }

    // LazyColumn/LazyRow as ContentLambda restarts it: the list content on the lazy-list stand-in.
    public static void create(Alignment3 modifier, OffsetValue state, ScrollPosition contentPadding, boolean reverseLayout,
            FloatStep arrangement, boolean vertical, EdgeEffectController overscroll, BorderSpec fling, InputHandler input,
            AlignmentRule alignment, ContentPadding padding, ValueTransform content, ComposeContext composer, int changed,
            int changed1, short defaults) {
        LazyLists.list(vertical, modifier, state, arrangement, alignment, content, (UiComposer) composer);
    }
}
