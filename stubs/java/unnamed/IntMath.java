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

    // remember { WindowInsets(insets) }: the system bars' insets in dp (the composer's density).
    public static WindowInsets rememberInsets(Object insets, UiComposer c) {
        InsetsValue bars = (InsetsValue) insets;
        float density = ((Density) c.consume(CompositionLocals.LocalDensity)).getDensity();
        return new WindowInsets() {
            @Override public float right(Listener direction) { return (direction == Listener.Rtl ? bars.left : bars.right) / density; }
            @Override public float top() { return bars.top / density; }
            @Override public float left(Listener direction) { return (direction == Listener.Rtl ? bars.right : bars.left) / density; }
        };
    }

    // Modifier.windowInsetsPadding(insets): the renderer's; the modifier as it is.
    public static Alignment3 insetsOf(Object m, WindowInsets insets) { return BoxLayout.mod(m); }

    public static ModifierChain sizeIn(Object m, float minW, float minH, float maxW, float maxH, int mask) {
        return Sizes.sizeIn(BoxLayout.mod(m), minW, minH, maxW, maxH, mask);
    }

    // Icons of the LAN guest's screen: its button that chooses a seat, a seat's, and that of a room without a game.
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> dismissIcon = (c, ch) -> icon(MaterialIcons.person, R.string.lan_choose_seat, c);
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> placeholderIcon = (c, ch) -> icon(MaterialIcons.person, 0, c);
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> emptyIcon = (c, ch) -> icon(MaterialIcons.peopleFill, 0, c);

    private static Object icon(Object image, int description, Object c) {
        IconView.icon(image, description == 0 ? null : TextFieldUtilsKt.getStringRes(description, (UiComposer) c),
                Sizes.size(DefaultModifier.INSTANCE, 24.0f), HashSeeds.UNSPECIFIED, (UiComposer) c, 0, 0);
        return Unit.INSTANCE;
    }

    // Modifier.border(width, color, shape): the renderer's; the modifier as it is.
    public static Alignment3 fillMaxSize(Object m, float width, long color, Object shape) { return BoxLayout.mod(m); }

    public static ModifierChain paddingAll(Object m, float horizontal, float vertical, int mask) { return Paddings.symmetric(m, horizontal, vertical, mask); }

    // The labels of the LAN guest menu's two buttons (ToolbarLambda): continue, leave.
    public static final Function3 START = label(R.string.lan_continue);
    public static final Function3 END = label(R.string.lan_leave);

    private static Function3 label(int text) {
        return new Function3() {
            @Override
            public Object invoke(Object scope, Object c, Object changed) {
                TextNode.text(TextFieldUtilsKt.getStringRes(text, (UiComposer) c), null, HashSeeds.UNSPECIFIED, 0L, null, null, 0L, null,
                        0L, 0, true, 0, 1, null, (UiComposer) c, 0, 0, 0);
                return Unit.INSTANCE;
            }
        };
    }
}
