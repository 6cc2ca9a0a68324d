package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * The touch-layout surface (TextFieldUtilsKt.Shared, and Shared.seatLayout for a fixed layout's preview):
 * a layout's controls over the reference's stage, drawn by GraphPainter, one node per control carrying its
 * label, and the pointers run through PointerGestureHandler and MarkerTouchCollector. Playing, the touches
 * go into the layout's PointerSession, and what it presses goes to the pressed state and to PRESSED's consumer;
 * editing, a control grabbed is selected and follows the finger (onMove gets its center relative to the
 * safe area), and a press on panArea off the controls pans (onPanStart, onPan, onZoom).
 */
public final class TouchSurface {
    private TouchSurface() {
    }

    /** How the surface is drawn: the Gamepad page's look (LayoutTheme.of), as its caller provides it. */
    public static final LocalKey THEME = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> LayoutTheme.DEFAULT, (byte) 1);
    /** Where a playing surface's pressed state goes (the game's buttons, TouchControls.Consumer), as its caller provides it. */
    public static final LocalKey PRESSED = new LocalKey((kotlin.jvm.functions.Function0<Object>) () -> null, (byte) 1);

    /** TextFieldUtilsKt.Shared: a restartable composable, its defaults (bit n of defaults: parameter n unset). */
    public static void Shared(Layout2 layout, TouchLayoutReference reference, Disposable handle, float scale, Alignment3 modifier,
            InputMode mode, boolean editing, Rect2 panArea, ValueTransform onSelect, boolean playing, UUID selectedId,
            ValueTransform onRelease, ActionCallback2 onMove, Rect2 video, ValueSupplier onPanStart, ActionCallback2 onPan,
            ActionCallback2 onZoom, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1719512214);
        surface(layout, reference, handle, scale, (defaults & 16) != 0 ? DefaultModifier.INSTANCE : modifier,
                (defaults & 32) != 0 ? InputMode.LOCAL_GAME : mode, editing, panArea, onSelect, playing, selectedId, onRelease, onMove,
                video, onPanStart, onPan, onZoom, composer);
        qs1 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceSetupAction(layout, reference, handle, scale, modifier, mode, editing, panArea, onSelect, playing,
                    selectedId, onRelease, onMove, video, onPanStart, onPan, onZoom, changed, defaults);
        }
    }

    /** The gesture's keyboard handle: the surface has no soft keyboard to hide. */
    static final fm2 NO_KEYBOARD = new fm2() {
    };

    /** The latest composition's callbacks, which the gesture's states hand on to. */
    static final class Callbacks {
        ValueTransform onSelect;
        ValueTransform onRelease;
        ActionCallback2 onMove;
        ActionCallback2 onPan;
        ActionCallback2 onZoom;
        ValueSupplier onPanStart;
    }

    /** A layout's touch session while composed; shut down when it leaves. */
    static final class Held implements UiComposer.Remembered {
        final PointerSession session;

        Held(PointerSession session) {
            this.session = session;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            session.shutdown();
        }
    }

    /**
     * The surface; handle keys the gesture (the game screen's release handle), PRESSED's consumer gets each
     * pressed state as it changes while playing, THEME is the Gamepad page's look (its opacity scales the
     * controls' own).
     */
    static void surface(Layout2 layout, TouchLayoutReference reference, Disposable handle, float scale, Alignment3 modifier,
            InputMode mode, boolean editing, Rect2 panArea, ValueTransform onSelect, boolean playing, UUID selectedId,
            ValueTransform onRelease, ActionCallback2 onMove, Rect2 video, ValueSupplier onPanStart, ActionCallback2 onPan,
            ActionCallback2 onZoom, Composer c) {
        ValueTransform onPressed = (ValueTransform) c.consume(PRESSED);
        LayoutTheme theme = (LayoutTheme) c.consume(THEME);
        c.startReplaceGroup(-1719512213);
        // Keyed by the layout without its selection: a control grabbed, and so selected, keeps its drag.
        PointerSession session = ((Held) ComposeEffects.keyed(c, new Object[] {layout.normalized(), reference, mode},
                () -> new Held(new PointerSession(UUID.randomUUID(), layout, reference, mode, reference.allowedBounds)))).session;
        Callbacks callbacks = (Callbacks) ComposeEffects.keyed(c, new Object[0], Callbacks::new);
        callbacks.onSelect = onSelect;
        callbacks.onRelease = onRelease;
        callbacks.onMove = onMove;
        callbacks.onPan = onPan;
        callbacks.onZoom = onZoom;
        callbacks.onPanStart = onPanStart;
        ObservableState[] states = (ObservableState[]) ComposeEffects.keyed(c, new Object[0], () -> states(callbacks));
        ObservableState pressed = states[3];
        ObservableState released = states[11];
        states[4].setValue(new ItemList(session.zones.controls));
        states[7].setValue(panArea == null ? null : new Bounds((float) panArea.left, (float) panArea.top, (float) panArea.right, (float) panArea.bottom));

        // A release that asked for an action (quick save, menu ...) goes to onRelease once.
        Object invocation = released.getValue();
        if (invocation != null) {
            c.sideEffect((kotlin.jvm.functions.Function0<Object>) () -> {
                released.setValue(null);
                if (callbacks.onRelease != null) callbacks.onRelease.invoke(invocation);
                return Unit.INSTANCE;
            });
        }

        Density density = (Density) c.consume(Locals.DENSITY);
        double px = density.getDensity() * scale;
        PointerGestureHandler gesture = new PointerGestureHandler(px, editing, playing, session, states[0], states[1], NO_KEYBOARD,
                onPressed != null ? onPressed : session,
                states[2], pressed, states[4], states[5], states[6], states[7], states[8], reference, states[9], states[10], released);
        LinkedHashMap labels = new LinkedHashMap();
        List zones = session.zones.controls;
        float[][] rects = new float[zones.size()][];
        for (int i = 0; i < zones.size(); i++) {
            TouchProjectedControl zone = (TouchProjectedControl) zones.get(i);
            PointerDef def = (PointerDef) session.pointersById.get(zone.id);
            labels.put(zone.id, ControlsKt.describeControl(def.endpoint, c));
            double w = zone.width(), h = zone.sizeDp;
            rects[i] = new float[] {(float) ((zone.center.x - w / 2) * px), (float) ((zone.center.y - h / 2) * px), (float) (w * px), (float) (h * px)};
        }
        GraphPainter painter = new GraphPainter(session.zones, session.pointersById, session, theme.opacity, editing, layout, px, labels,
                selectedId, pressed, states[1]);
        Alignment3 surfaceModifier = PointerInputElement.pointerInput(modifier, session, Arrays.asList(editing, playing, px, handle, onPressed), gesture)
                .then(new BlockElement("drawBehind", new Themed(painter, theme.light)));
        BoxLayout.node(surfaceModifier, new Placed(rects), new ActionCallback2() {
            @Override
            public Object invoke(Object composer, Object changed) {
                Composer k = (Composer) composer;
                for (Object zone : zones) {
                    UUID id = ((TouchProjectedControl) zone).id;
                    k.startMovableGroup(-1719512212, id);
                    BoxLayout.node(BoxLayout.semantics(DefaultModifier.INSTANCE, false, "ContentDescription", labels.get(id)),
                            BoxLayout.measurePolicy(null, false), null, null, k);
                    k.endMovableGroup();
                }
                return Unit.INSTANCE;
            }
        }, null, c);
        c.endReplaceGroup();
    }

    /** GraphPainter under the theme: the light one draws its colours inverted (light fills, dark labels). */
    static final class Themed implements ValueTransform {
        final GraphPainter painter;
        final boolean light;

        Themed(GraphPainter painter, boolean light) {
            this.painter = painter;
            this.light = light;
        }

        @Override
        public Object invoke(Object scope) {
            if (!light) {
                return painter.apply(scope);
            }
            Canvas canvas = CanvasBridge.nativeCanvas(((DrawArea) scope).context().canvas());
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(new float[] {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}));
            canvas.saveLayer(null, paint);
            painter.apply(scope);
            canvas.restore();
            return Unit.INSTANCE;
        }
    }

    /** The gesture's states, in PointerGestureHandler's order after the session. */
    static ObservableState[] states(Callbacks callbacks) {
        ComposableFunction2 zoom = new ComposableFunction2() {
            @Override
            public Object invoke(Object factor, Object start) {
                if (callbacks.onZoom != null) callbacks.onZoom.invoke(factor, start);
                return Unit.INSTANCE;
            }
        };
        ComposableFunction1 select = new ComposableFunction1() {
            @Override
            public Object invoke(Object id) {
                if (callbacks.onSelect != null) callbacks.onSelect.invoke(id);
                return Unit.INSTANCE;
            }
        };
        ComposableFunction0 panStart = new ComposableFunction0() {
            @Override
            public Object invoke() {
                if (callbacks.onPanStart != null) callbacks.onPanStart.invoke();
                return Unit.INSTANCE;
            }
        };
        ComposableFunction2 move = new ComposableFunction2() {
            @Override
            public Object invoke(Object id, Object center) {
                if (callbacks.onMove != null) callbacks.onMove.invoke(id, center);
                return Unit.INSTANCE;
            }
        };
        ComposableFunction2 pan = new ComposableFunction2() {
            @Override
            public Object invoke(Object dx, Object dy) {
                if (callbacks.onPan != null) callbacks.onPan.invoke(dx, dy);
                return Unit.INSTANCE;
            }
        };
        return new ObservableState[] {StateFactory.mutableStateOf(Collections.emptySet()), StateFactory.mutableStateOf(Collections.emptyMap()),
                StateFactory.mutableStateOf(Boolean.TRUE), StateFactory.mutableStateOf(TouchSupport.NONE),
                StateFactory.mutableStateOf(new ItemList(new ArrayList<>())), StateFactory.mutableStateOf(zoom),
                StateFactory.mutableStateOf(select), StateFactory.mutableStateOf(null), StateFactory.mutableStateOf(panStart),
                StateFactory.mutableStateOf(move), StateFactory.mutableStateOf(pan), StateFactory.mutableStateOf(null)};
    }

    /** Fills the room it is given; each child (a control's node) sits on its control's rectangle (px). */
    static final class Placed extends LayoutPolicy {
        final float[][] rects;

        Placed(float[][] rects) {
            super(null, false);
            this.rects = rects;
        }

        @Override
        public MeasureResult measure(SpanFactory scope, List list, long c) {
            int w = Constraints4.hasBoundedWidth(c) ? Constraints4.maxWidth(c) : Constraints4.minWidth(c);
            int h = Constraints4.hasBoundedHeight(c) ? Constraints4.maxHeight(c) : Constraints4.minHeight(c);
            MeasuredPlaceable[] placed = new MeasuredPlaceable[Math.min(list.size(), rects.length)];
            for (int i = 0; i < placed.length; i++) {
                int cw = Math.max(0, Math.round(rects[i][2])), ch = Math.max(0, Math.round(rects[i][3]));
                placed[i] = BoxLayout.measure(list.get(i), Constraints4.create(cw, cw, ch, ch));
            }
            return new Icons.Scope.Result(w, h, null, new ValueTransform() {
                @Override
                public Object invoke(Object s) {
                    for (int i = 0; i < placed.length; i++) {
                        placed[i].placeAt(Math.round(rects[i][0]), Math.round(rects[i][1]));
                    }
                    return null;
                }
            });
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Placed && Arrays.deepEquals(((Placed) o).rects, rects);
        }

        @Override
        public int hashCode() {
            return Arrays.deepHashCode(rects);
        }
    }
}
