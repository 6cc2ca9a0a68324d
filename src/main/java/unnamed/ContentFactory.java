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
            if (name.startsWith("gamepad:")) return new GamepadKey(Integer.parseInt(name.substring(8)));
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

    // currentValueOf(local) from a modifier node.
    public static Object readLocal(Object node, Object local) {
        return ActorKt.contextFor(node, local);
    }

    public static Object r(Object node, Object local) {
        return readLocal(node, local);
    }

    // bundleOf with kotlin Pairs under their KeyValue name.
    public static android.os.Bundle bundleOf(KeyValue... pairs) {
        Pair[] p = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) p[i] = new Pair(pairs[i].first, pairs[i].second);
        return bundleOf(p);
    }

    // bundleOf(pairs): each value under its key, by its type.
    public static android.os.Bundle bundleOf(Pair... pairs) {
        android.os.Bundle b = new android.os.Bundle(pairs.length);
        for (Pair p : pairs) {
            String k = (String) p.first;
            Object v = p.second;
            if (v == null) b.putString(k, null);
            else if (v instanceof Boolean) b.putBoolean(k, (Boolean) v);
            else if (v instanceof Byte) b.putByte(k, (Byte) v);
            else if (v instanceof Character) b.putChar(k, (Character) v);
            else if (v instanceof Double) b.putDouble(k, (Double) v);
            else if (v instanceof Float) b.putFloat(k, (Float) v);
            else if (v instanceof Integer) b.putInt(k, (Integer) v);
            else if (v instanceof Long) b.putLong(k, (Long) v);
            else if (v instanceof Short) b.putShort(k, (Short) v);
            else if (v instanceof android.os.Bundle) b.putBundle(k, (android.os.Bundle) v);
            else if (v instanceof CharSequence) b.putCharSequence(k, (CharSequence) v);
            else if (v instanceof android.os.Parcelable) b.putParcelable(k, (android.os.Parcelable) v);
            else if (v instanceof boolean[]) b.putBooleanArray(k, (boolean[]) v);
            else if (v instanceof byte[]) b.putByteArray(k, (byte[]) v);
            else if (v instanceof char[]) b.putCharArray(k, (char[]) v);
            else if (v instanceof double[]) b.putDoubleArray(k, (double[]) v);
            else if (v instanceof float[]) b.putFloatArray(k, (float[]) v);
            else if (v instanceof int[]) b.putIntArray(k, (int[]) v);
            else if (v instanceof long[]) b.putLongArray(k, (long[]) v);
            else if (v instanceof short[]) b.putShortArray(k, (short[]) v);
            else if (v instanceof java.io.Serializable) b.putSerializable(k, (java.io.Serializable) v);
            else throw new IllegalArgumentException("Illegal value type " + v.getClass().getCanonicalName() + " for key \"" + k + "\"");
        }
        return b;
    }

    // A fixed layout's point (dp on a strip width wide and 128 tall, as SeatLayoutContent places it) as a
    // layout center: relative to the strip, which is that layout's safe area.
    public static TouchCenter scaledCenter(double width, double x, double y) {
        return new TouchCenter(x / width, y / 128.0);
    }
}
