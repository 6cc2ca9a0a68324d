// Stand-in for Compose UI static helpers; the name is reused for MutableStateFlow(value) factories
// (kotlinx) and small collection helpers.
package unnamed;

import java.util.LinkedHashMap;
import java.util.UUID;

public final class Modifiers {
    // AnimationVector.copy(): a vector with the same components.
    public static ne copyVector(ne vector) {
        return new ne(vector.v);
    }

    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    // JobSupport's COMPLETING_WAITING_CHILDREN symbol.
    public static final Object MARKER = new Object() {
        @Override public String toString() { return "COMPLETING_WAITING_CHILDREN"; }
    };
    public static final Alignment3 DEFAULT = DefaultModifier.INSTANCE;

    // MutableStateFlow(value) under its several names.
    public static MutableFlow createState(Object v) { return new MutableFlow(v); }
    public static MutableFlow createStateFlow(Object v) { return new MutableFlow(v); }
    public static MutableFlow newStateFlow(Object v) { return new MutableFlow(v); }
    public static MutableFlow create(Object v) { return new MutableFlow(v); }
    public static MutableFlow mutableStateFlow(Object v) { return new MutableFlow(v); }
    public static MutableFlow stateFlow(Object v) { return new MutableFlow(v); }
    public static MutableFlow stateOf(Object v) { return new MutableFlow(v); }
    public static MutableFlow toStateFlow(Object v) { return new MutableFlow(v); }
    public static MutableFlow wrap(Object v) { return new MutableFlow(v); }
    public static MutableFlow f(Object v) { return new MutableFlow(v); }
    public static MutableFlow of(Object v) { return new MutableFlow(v); }

    public static ModifierChain materialize(Object composer, ModifierChain m) { return LayoutNodeUtils.materializeAny(composer, m); }

    public static CoordinateMap requireCoordinates(LayoutNodeBase node) { return node.coordinator; }

    // ContainerHelpers.binarySearch over the first size keys: the index, or ~insertion point.
    public static int binarySearch(long[] keys, int size, long key) {
        int lo = 0, hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long v = keys[mid];
            if (v < key) lo = mid + 1;
            else if (v > key) hi = mid - 1;
            else return mid;
        }
        return ~lo;
    }

    // TypeIntrinsics.beforeCheckcastToFunctionOfArity.
    public static void checkArity(int arity, Object f) {
        if (f != null && !kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(f, arity)) {
            throw new ClassCastException(f.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
    }

    // TypeIntrinsics.asMutableMap.
    public static java.util.Map ensureMutable(Object map) {
        return kotlin.jvm.internal.TypeIntrinsics.asMutableMap(map);
    }
    // BottomSheetDefaults.DragHandle defaults: width 32dp, height 4dp, colour OnSurfaceVariant.
    public static final Object CONTAINER_COLOR = ColorRole.ON_SURFACE_VARIANT;
    public static final float DEFAULT_COLOR_FILTER = 4f;
    public static final float DEFAULT_POSITION = 32f;
    // Modifier.padding(horizontal, vertical).
    public static ModifierChain padding(Object m, float horizontal, float vertical) { return Paddings.symmetric(m, horizontal, vertical); }
    // Modifier.windowInsetsPadding(insets).
    public static ModifierChain insetsPadding(Object m, InsetsPadding insets) { return Sizes.on(BoxLayout.mod(m), insets); }
    public static PaintHandle newPaint() { return new PaintHandle(); }
    // Modifier.shadow only draws; this renderer draws nothing, so the modifier stays as it is.
    public static UiModifier shadow(UiModifier m, float elevation, CornerShape shape, long ambient, long spot, int mask) { return m; }

    // The app's binding of a presentation controller: onUpdate runs after each composition pass.
    public static void bindTo(Object controller, ValueSupplier onUpdate, Composer c, int changed) {
        c.sideEffect(onUpdate);
    }

    // AnimationVectorsKt.copy(vector)
    public static ne n(ne vector) {
        return new ne(vector.v);
    }

    // Box(modifier) { key(state) { content() } }: a new gesture state starts the content afresh.
    public static void gestureView(Alignment3 modifier, GestureState state, Defaults3 content, Composer c, int changed) {
        BoxLayout.box(modifier, null, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, ch) -> {
            Composer inner = (Composer) nc;
            inner.startMovableGroup(-1188624637, state);
            content.invoke(inner, 0);
            inner.endMovableGroup();
            return Unit.INSTANCE;
        }, c);
    }

    // AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours, properties).
    public static void a(ea0 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            UiComposer composer, int changed, int defaults) {
        mo2.a(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconColor, titleColor,
                textColor, properties, composer, changed, defaults);
    }
}
