// Stand-in for Compose UI mixed static helpers (materialize, requireOwner, node traversal) with a
// few kotlin-stdlib/kotlinx helpers merged in (closeFinally, compareBy, Channel()).
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileInputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public final class LayoutNodeUtils {
    private LayoutNodeUtils() {}

    // Composer.materialize: composed elements (DeferredElement) are built here with the composer.
    public static ModifierChain materializeAny(Object composer, Alignment3 m) {
        if (m == null) m = DefaultModifier.INSTANCE;
        if (m.all(new ValueTransform() {
            @Override
            public Object invoke(Object e) { return !(e instanceof DeferredElement); }
        })) {
            return m instanceof ModifierChain ? (ModifierChain) m : new ModifierChain.Combined(m, DefaultModifier.INSTANCE);
        }
        ArrayList<Object> elements = new ArrayList<>();
        m.foldIn((Object) elements, new ActionCallback2() {
            @Override
            public Object invoke(Object acc, Object e) {
                ((ArrayList<Object>) acc).add(e);
                return acc;
            }
        });
        Alignment3 out = DefaultModifier.INSTANCE;
        UiComposer c = (UiComposer) composer;
        for (Object e : elements) {
            if (e instanceof DeferredElement) {
                c.startReplaceGroup(0x48ae8da7);
                Object built = Fn.invoke(((DeferredElement) e).factory, DefaultModifier.INSTANCE, c, 0);
                c.endGroup();
                out = out.then(materializeAny(c, (Alignment3) built));
            } else {
                out = out.then((Alignment3) e);
            }
        }
        return out instanceof ModifierChain ? (ModifierChain) out : new ModifierChain.Combined(out, DefaultModifier.INSTANCE);
    }

    public static ModifierChain C(Object composer, Alignment3 m) { return materializeAny(composer, m); }
    public static ModifierChain compose(Object composer, Alignment3 m) { return materializeAny(composer, m); }
    public static ModifierChain materialize(Object composer, Alignment3 m) { return materializeAny(composer, m); }
    public static ModifierChain materializeModifier(Object composer, Alignment3 m) { return materializeAny(composer, m); }
    public static ModifierChain materialize(ComposableGroup composer, ScrollElement m) { return materializeAny(composer, m); }
    public static ModifierChain materialize(ComposeContext composer, UiModifier m) { return materializeAny(composer, m); }
    public static ModifierChain materialize(UiComposer composer, UiModifier m) { return materializeAny(composer, m); }
    public static ModifierChain materialize(ComposeContext composer, Weight m) { return materializeAny(composer, (Alignment3) (Object) m); }

    // ---- modifier nodes and their layout node / owner

    // Popup placement on one axis: start at preferred, moved back inside [0, window - size] when it overflows.
    public static int fitPosition(int preferred, int size, int window, boolean startFirst) {
        int max = window - size;
        if (preferred > max) preferred = max;
        return Math.max(preferred, 0);
    }

    public static Icons requireLayoutNode(LayoutNodeBase node) {
        if (node.layoutNode == null) throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        return node.layoutNode;
    }

    public static Icons K(LayoutNodeBase node) { return requireLayoutNode(node); }
    public static Icons nodeOf(LayoutNodeBase node) { return requireLayoutNode(node); }

    // OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
    // trailingIcon, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
    // interactionSource, colors): the text field stand-in (ml.g), not editable while disabled.
    public static void render(String value, ValueTransform onValueChange, Alignment3 modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object transformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors,
            UiComposer composer, int changed, int changed1, int defaults) {
        pa0 onChange = new pa0() {
            @Override
            public Object invoke(Object v) {
                return onValueChange.invoke(v);
            }
        };
        ml.g(value, onChange, modifier, !enabled, keyboardOptions, textStyle, label, placeholder, leadingIcon, trailingIcon, null, null,
                singleLine, maxLines, Math.max(1, minLines), null, colors, composer, changed, changed1, 0);
    }

    // invalidateSemantics(node).
    public static void refresh(LayoutNodeBase node) {
        ResultKt.invalidate(node);
    }

    public static SurfaceRef requireOwner(LayoutNodeBase node) {
        SurfaceRef s = requireLayoutNode(node).surface;
        if (s == null) throw new IllegalStateException("This node does not have an owner.");
        return s;
    }

    public static CoordinateMap requireCoordinator(LayoutNodeBase node, int kind) {
        return node.coordinator;
    }

    public static Object observeReads(LayoutNodeBase node, Object block) { return ObserverUtils.observeReads(node, block); }

    // IntSize.toSize()
    public static long toSize(long intSize) { return ValueUtils.toSize(intSize); }

    // Next node of a traversal stack, or null when it is empty (typed as the caller's node type).
    @SuppressWarnings("unchecked")
    public static <T> T pop(NodeVector v) {
        if (v == null || v.size == 0) return null;
        Object last = v.elements[v.size - 1];
        v.elements[--v.size] = null;
        return (T) last;
    }

    // Pushes the child modifier nodes of node (the ones after it in its chain) for a traversal.
    public static void addChildren(NodeVector v, LayoutNodeBase node) {
        for (LayoutNodeBase c = node.child; c != null; c = c.child) v.add(c);
    }

    // DpSize/Size packing: two floats, width high.
    public static long packSize(float w, float h) {
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    // ---- merged kotlin helpers

    public static ChannelBuffer a(int capacity, int mask, Object onUndelivered) { return new ChannelBuffer(); }
    public static ChannelBuffer createChannel(int capacity, int mask, Object onUndelivered) { return new ChannelBuffer(); }

    public static java.util.Comparator compareBy(kotlin.jvm.functions.Function1... selectors) {
        return kotlin.comparisons.ComparisonsKt.compareBy(selectors);
    }

    public static void reportException(Object context, Throwable t) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(Kx.kctx(context), t);
    }

    static void closeQuietly(Closeable c, Throwable cause) {
        if (c == null) return;
        if (cause == null) {
            try {
                c.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            c.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    public static void closeFinally(BufferedReader c, Throwable cause) { closeQuietly(c, cause); }
    public static void closeSuppressed(FileChannel c, Object cause) { closeQuietly(c, (Throwable) cause); }
    public static void closeSuppressed(FileInputStream c, Object cause) { closeQuietly(c, (Throwable) cause); }

    // App helpers of the LAN guest merged under this name. A room's system gives its seat count:
    // systems 0 and 5 have 2 seats, 1 has 4, 2 to 4 have 1; others none.
    public static int seatCount(Integer system) {
        if (system == null) return 0;
        switch (system) {
            case 0: case 5: return 2;
            case 1: return 4;
            case 2: case 3: case 4: return 1;
            default: return 0;
        }
    }

    // The LAN room's display name: the typed name cut to the 63 UTF-8 bytes of a DNS-SD instance label
    // without splitting a character (blank when nothing is typed: BranchTask refuses it).
    public static String buildRoomName(String name, String roomName, String player) {
        String base = name;
        StringBuilder out = new StringBuilder();
        int bytes = 0;
        for (int i = 0; i < base.length(); i += Character.charCount(base.codePointAt(i))) {
            int cp = base.codePointAt(i);
            int n = cp < 0x80 ? 1 : cp < 0x800 ? 2 : cp < 0x10000 ? 3 : 4;
            if (bytes + n > 63) break;
            out.appendCodePoint(cp);
            bytes += n;
        }
        return out.toString().trim();
    }

    // A guest may send input only from a HostSeat that the room's system has.
    public static boolean isSeatAvailable(Integer system, ContentFactory seat) {
        return seat instanceof HostSeat && ((HostSeat) seat).index < seatCount(system);
    }

    // The layout of system id serves the seat (LanGuestStateHandler).
    public static boolean matches(int system, ContentFactory seat) {
        return isSeatAvailable(system, seat);
    }

    // Seats a guest may ask for: the room's seats (currentMask) not taken by others (desiredMask), and its own.
    public static java.util.List<Integer> seatOptions(ContentFactory seat, RoomStatus status) {
        java.util.List<Integer> seats = new ArrayList<>();
        int own = seat instanceof HostSeat ? ((HostSeat) seat).index : -1;
        for (int i = 0, n = seatCount(status.system); i < n; i++) {
            if (i == own || (status.currentMask & (1 << i)) != 0 && (status.desiredMask & (1 << i)) == 0) seats.add(i);
        }
        return seats;
    }

    public static Object observe(LayoutNodeBase node, Object block) { return ObserverUtils.observeReads(node, block); }

    public static Object E(LayoutNodeBase node, Object block) { return ObserverUtils.observeReads(node, block); }

    // The LAN guest's badge (app code): its seat and the round trip.
    public static void bindLayout(ContentFactory seat, Integer rtt, long unused, UiComposer c, int changed) {
        GuestScreen.badge(seat, rtt, c);
    }
}
