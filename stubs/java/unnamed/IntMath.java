// Stand-in for several library helpers merged under one name: Modifier.padding in its forms,
// kotlin.math.roundToInt, MutableSharedFlow(...), and a few constants the screens pass on.
package unnamed;

public final class IntMath {
    // { null }: a callback that gives nothing.
    public static final ValueSupplier EMPTY = new ValueSupplier() {
        @Override
        public Object invoke() { return null; }
    };
    private IntMath() {}

    // Modifier.border(width, color, shape): kept on the node (nothing is drawn).
    public static ModifierChain border(Object m, float width, long color, Object shape) {
        return Sizes.on(BoxLayout.mod(m), new BlockElement("border", java.util.List.of(width, color, shape)));
    }

    // padding(horizontal, vertical) with Kotlin default mask (bit 1 horizontal, bit 2 vertical).
    public static ModifierChain padding(Object m, float horizontal, float vertical, int mask) { return Paddings.symmetric(m, horizontal, vertical, mask); }
    public static ModifierChain padding(Object m, float horizontal, float vertical) { return Paddings.symmetric(m, horizontal, vertical); }
    public static ModifierChain paddingTop(Object m, float horizontal, float vertical, int mask) { return Paddings.symmetric(m, horizontal, vertical, mask); }
    public static ModifierChain A(Object m, float horizontal, float vertical, int mask) { return Paddings.symmetric(m, horizontal, vertical, mask); }
    public static ModifierChain paddingSymmetric(Object m, float horizontal, float vertical) { return Paddings.symmetric(m, horizontal, vertical); }
    public static ModifierChain paddingOf(Object m, float start, float top, float end, float bottom, int mask) { return Paddings.sides(m, start, top, end, bottom, mask); }
    public static ModifierChain padOnly(Object m, float all) { return Paddings.padding(m, all); }
    public static ModifierChain paddingAll(Object m, float all) { return Paddings.padding(m, all); }
    public static ModifierChain fillMaxSize(Object m) { return Sizes.on(BoxLayout.mod(m), Sizes.FILL); }
    // fillMaxWidth().
    public static ModifierChain expand(Object m) { return Sizes.fillMaxWidth(m, 1f); }

    public static int roundToInt(double v) { return kotlin.math.MathKt.roundToInt(v); }
    public static int roundToInt(float v) { return kotlin.math.MathKt.roundToInt(v); }
    public static int roundToInt(Object v) { return kotlin.math.MathKt.roundToInt(((Number) v).doubleValue()); }

    // The whole-number percent shown beside a progress bar.
    public static String percentText(float v) { return String.valueOf(kotlin.math.MathKt.roundToInt(v)); }

    // MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow).
    public static Toaster create(int replay, int extraBufferCapacity, Enum<?> overflow) { return Toaster.create(replay, extraBufferCapacity, overflow); }
    // MutableSharedFlow(extraBufferCapacity = capacity, onBufferOverflow = overflow); mask bit 0: replay takes its default, 0.
    public static Toaster createShared(int capacity, int mask, Enum<?> overflow) { return Toaster.create(0, capacity, overflow); }

    // Box(modifier) { content() } for a holder of a state request factory: the content is keyed by the factory.
    public static void stateRequestView(Alignment3 modifier, StateRequestFactory factory, Defaults3 content, Composer c, int changed) {
        c.startMovableGroup(1725190405, factory);
        BoxLayout.box(modifier, null, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, ch) -> content.invoke((Composer) nc, 0), c);
        c.endMovableGroup();
    }
}
