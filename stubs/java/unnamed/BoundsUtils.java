// Stand-in for the navigation event transition state base (IdleState extends it); callers also
// use the name for small list and index helpers, written here.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class BoundsUtils {
    // A LAN frame's display aspect ratio, as the host's packet header carries it (second value).
    public static Double aspectRatio(VideoFrame frame) {
        return frame.scale;
    }

    // Joins the two orderings of (selectable, sub-selection) pairs into the outermost two: the first of
    // starts and the last of ends (SelectionManager's firstAndLast).
    public static List merge(List starts, List ends) {
        return Arrays.asList(starts.get(0), ends.get(ends.size() - 1));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void indexOverflow() {
        throwIndexOverflow();
    }

    public static void throwOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    public static List listOf(Object... elements) {
        return elements.length == 0 ? Collections.emptyList() : Arrays.asList(elements);
    }

    public static List pairOf(Integer[] elements) {
        return listOf((Object[]) elements);
    }

    public static List packAll(Object[] elements) {
        return listOf(elements);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    public static String lowercase(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    // FlowKt.emitAllImpl: emits each element of the channel until it closes, then cancels it when
    // consume is set. The state carries the collector (receiver), channel (continuation) and
    // consume (isInitialized); a set sign bit in its label marks a resume.
    public static Object runSuspend(ValueCollector collector, Job2 channel, boolean consume, Resumable continuation) {
        SuspendLambdaState s;
        if (continuation instanceof SuspendLambdaState && (((SuspendLambdaState) continuation).label & Integer.MIN_VALUE) != 0) {
            s = (SuspendLambdaState) continuation;
            s.label -= Integer.MIN_VALUE;
        } else {
            s = new SuspendLambdaState(continuation);
            s.receiver = collector;
            s.continuation = channel;
            s.isInitialized = consume;
        }
        ChannelBuffer buf = s.continuation.iterator().channel;
        Object value = s.result;
        try {
            if (s.label != 0) Failure.throwOnFailure(value);
            boolean received = s.label == 1;
            while (true) {
                if (!received) {
                    s.label = 1;
                    value = buf.receiveCatching(s);
                    if (value == CoroutineSingletons.COROUTINE_SUSPENDED) return value;
                }
                received = false;
                if (value == ChannelSymbols.CHANNEL_CLOSED) {
                    Throwable cause = buf.getCloseCause();
                    if (cause != null) throw cause;
                    break;
                }
                s.label = 2;
                Object r = s.receiver instanceof FlowCollectorAdapter
                        ? ((FlowCollectorAdapter) s.receiver).collector.invoke(s, value) : s.receiver.emit(value, null);
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
            }
        } catch (Throwable t) {
            if (s.isInitialized) s.continuation.cancel(t instanceof java.util.concurrent.CancellationException
                    ? (java.util.concurrent.CancellationException) t : new java.util.concurrent.CancellationException(String.valueOf(t)));
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            throw new RuntimeException(t);
        }
        if (s.isInitialized) s.continuation.cancel(null);
        return Unit.INSTANCE;
    }

    // LAN DNS names: a host is <label>.local, a room instance <label>._nova-lan._tcp.local.
    public static boolean isHostName(DomainName name) {
        List l = name.labels;
        return l.size() == 2 && "local".equalsIgnoreCase((String) l.get(1)) && !((String) l.get(0)).isEmpty();
    }

    public static boolean isInstanceName(DomainName name) {
        List l = name.labels;
        return l.size() == 4 && !((String) l.get(0)).isEmpty()
                && new DomainName(l.subList(1, 4)).equals(new DomainName(Arrays.asList("_nova-lan", "_tcp", "local")));
    }

    public static IntRange indices(java.util.Collection c) {
        return new IntRange(0, c.size() - 1);
    }

    // Compose runtime's composableLambda.
    public static ContentSlot composableLambda(int key, Object block, UiComposer composer) {
        return ComposableLambdaX.composableLambda(key, block, composer);
    }

    // The app's input settings pages (InputSettingsPages), under the names the settings router calls;
    // g is the app graph (ImportInbox2).
    public static void shortcutsPage(Object g, DelimitedStringList s, int player, UiComposer c, int ch) { InputSettingsPages.shortcutsPage((ImportInbox2) g, s, player, c, ch); }
    public static void controllersPage(Object g, DelimitedStringList s, UiComposer c, int ch) { InputSettingsPages.controllersPage((ImportInbox2) g, s, c, ch); }
    public static void keymapPage(Object g, DelimitedStringList s, int system, int player, boolean pad, UiComposer c, int ch) { InputSettingsPages.keymapPage((ImportInbox2) g, s, system, player, pad, c, ch); }
    public static void playerPage(Object g, DelimitedStringList s, int player, UiComposer c, int ch) { InputSettingsPages.playerPage((ImportInbox2) g, s, player, c, ch); }
    public static void bindingRow(String label, Integer key, boolean selected, String description, ValueSupplier onClick, UiComposer c, int ch, int d) { InputSettingsPages.bindingRow(label, key, selected, description, onClick, c, ch, d); }
    public static void applyToHost(int player, Object g, GameController device) { InputSettingsPages.assign(player, (ImportInbox2) g, device); }

    // CompositionLocalProvider(value) { content() }
    public static void provideValue(Object value, ActionCallback2 content, Composer c, int changed) {
        c.provide(new Object[] {value}, content);
    }

    // CompositionLocalProvider(*values) { content() }
    public static void provideValues(Object[] values, ActionCallback2 content, Composer c, int changed) {
        c.provide(values, content);
    }

    public static o61 newListBuilder() {
        return new o61();
    }

    // Rect.containsInclusive(x, y): edges count as inside.
    public static boolean containsInclusive(CharacterBox r, float x, float y) {
        return x >= r.left && x <= r.right && y >= r.top && y <= r.bottom;
    }

    /** buildList's end: the builder's list as the result. */
    public static o61 build(o61 builder) {
        return builder;
    }

    // listOf(vararg) / listOf(element) and rememberComposableLambda under their short names.
    public static List h0(Object[] elements) { return listOf(elements); }
    public static List g0(Object element) { return listOf(element); }
    public static ContentSlot n0(int key, Object block, UiComposer c) { return Defaults3.remember(key, block, c); }
    public static ContentSlot rememberLambda(int key, Object block, UiComposer c) { return Defaults3.remember(key, block, c); }

    // Density(1f, 1f).
    public static DensityHolder create() {
        return () -> 1f;
    }

    // BasicTextField(value, onValueChange, ...) core: the inner field is a node whose semantics carry the text,
    // SetText (onValueChange with the new text, caret at its end) and a click to focus; decorationBox wraps it.
    // A null transform is VisualTransformation.None (the only one the renderer shows).
    public static void textFieldCore(EditorValue value, ValueTransform onValueChange, Alignment3 modifier, Object textStyle,
            Object transform, Object onTextLayout, Object interactions, Object cursorBrush, boolean softWrap, int maxLines,
            int minLines, Object ime, Object keyboardActions, boolean enabled, Object decorationBox, Composer c, int changed, int changed1) {
        String text = value.annotatedString.text;
        kotlin.jvm.functions.Function1<Object, Object> setText = t -> {
            String s = String.valueOf(t);
            onValueChange.invoke(new EditorValue(new RichText(s), ((long) s.length() << 32) | s.length(), null));
            return Boolean.TRUE;
        };
        kotlin.jvm.functions.Function0<Object> focus = () -> Boolean.TRUE;
        Alignment3 m = enabled ? BoxLayout.semantics(modifier, false, "EditableText", text, "SetText", setText, "OnClick", focus)
                : BoxLayout.semantics(modifier, false, "EditableText", text, "Disabled", Boolean.TRUE);
        kotlin.jvm.functions.Function2<Object, Object, Object> inner = (cc, ch) -> {
            BoxLayout.node(m, BoxLayout.measurePolicy(null, false), null, null, (UiComposer) cc);
            return Unit.INSTANCE;
        };
        if (decorationBox != null) Fn.invoke(decorationBox, inner, c, 6);
        else inner.invoke(c, 0);
    }

    // CompositionLocalProvider(*values, content).
    public static void provideLocals(Object[] values, Object content, UiComposer c, int changed) {
        c.provide(values, content);
    }

    // checkScrollableContainerConstraints: a scroll container may not be measured unbounded along its axis.
    public static void checkScrollConstraints(long constraints, gk1 orientation) {
        if (orientation == gk1.Vertical) {
            if (Constraints4.maxHeight(constraints) == Integer.MAX_VALUE) {
                throw new IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()).");
            }
        } else if (Constraints4.maxWidth(constraints) == Integer.MAX_VALUE) {
            throw new IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()).");
        }
    }

    // IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content) with the Kotlin default mask.
    public static void iconButton(ValueSupplier onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, UiComposer composer, int changed, int defaults) {
        ea0 click = onClick instanceof ea0 ? (ea0) onClick : new ea0() {
            @Override
            public Object invoke() {
                return onClick.invoke();
            }
        };
        on0.h(click, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    // A titled item of a row or column (ControlsContent restarts it): its title on modifier (color and alpha
    // are the renderer's).
    public static void j(rl1 scope, String title, yb1 modifier, cz1 color, float alpha, Composer c, int changed) {
        c.startRestartGroup(-1338461095);
        SettingsRows.text(title, modifier, HashSeeds.UNSPECIFIED, c);
        qs1 restart = c.endRestartGroup();
        if (restart != null) restart.block = new ControlsContent(scope, title, modifier, color, alpha, changed);
    }

    // The text field's selection handles while hovered or touched (TextFieldSelectionHandles): drawn by the
    // renderer, nothing to act on here.
    public static void HoverOutline(PointerTarget target, boolean show, Composer c, int changed) {
    }

    // The text field's cursor handle (TextFieldCursorHandle): drawn by the renderer, nothing to act on here.
    public static void CursorOverlay(PointerTarget target, Composer c, int changed) {
    }

    // The settings pages that take a player (shortcuts/N, player/N) under the names their restart
    // block (ModeDispatcher kinds 0 and 1) calls.
    public static void entryRow(Object g, DelimitedStringList s, int player, UiComposer c, int ch) { shortcutsPage(g, s, player, c, ch); }
    public static void entryCard(Object g, DelimitedStringList s, int player, UiComposer c, int ch) { playerPage(g, s, player, c, ch); }

    // Image(bitmap, contentDescription, modifier, contentScale, alpha), as the save-slot cell names it.
    public static void drawImage(Object bitmap, String description, Object modifier, Object contentScale, float alpha,
            UiComposer composer, int changed, int defaults) {
        xl.k(bitmap, description, modifier, contentScale, alpha, composer, changed, defaults);
    }
}
