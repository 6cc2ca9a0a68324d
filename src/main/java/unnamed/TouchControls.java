package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

/**
 * The game screen's touch controls (Shared.inputLayer): the running game's touch layout (the game's own,
 * else the console's, else the default the builders make) fitted into the screen's safe area, drawn with
 * the Gamepad page's theme and opacity over the room the layer gets. What the touches press becomes the
 * game's on-screen buttons (KeyMapper.modifierState, lockedModifierState), a newly pressed control
 * vibrates, and a control's action (quick save, pause ...) runs when it is let go (MultiStepHandler 2, which the
 * game screen provides as ACTIONS).
 */
public final class TouchControls {
    /** What a released action control runs: the game screen's MultiStepHandler kind 2; none elsewhere. */
    public static final LocalKey ACTIONS = new LocalKey(new ValueSupplier() {
        @Override
        public Object invoke() {
            return null;
        }
    }, (byte) 1);

    private TouchControls() {
    }

    /** video is where the video sits (dp, in the layer's room), topPadding and leftInset what the safe area leaves out. */
    public static void inputLayer(EmulatorSession emulator, ImportInbox2 link, Rect2 video, boolean landscape, double topPadding,
            double leftInset, boolean casting, boolean enabled, Composer c, int changed) {
        c.startRestartGroup(1372605140);
        ObservableState room = ComposeEffects.rememberState(null, c);
        Rect2 size = (Rect2) room.getValue();
        BoxLayout.node(Sizes.FILL, new Measured(room), new ActionCallback2() {
            @Override
            public Object invoke(Object composer, Object flags) {
                ScreenMode mode = casting ? ScreenMode.CASTING : landscape ? ScreenMode.LANDSCAPE : ScreenMode.PORTRAIT;
                Rect2 safe = size == null ? null : safeArea(size, video, mode, topPadding, leftInset);
                if (safe != null) {
                    layer(emulator, link, video, mode, new TouchLayoutReference(safe, size), enabled, (Composer) composer);
                }
                return Unit.INSTANCE;
            }
        }, null, c);
        qs1 scope = c.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, flags) -> {
                inputLayer(emulator, link, video, landscape, topPadding, leftInset, casting, enabled, (Composer) k, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Where the controls may go on a room of size, as the game screen's stage puts it (StageUtils.computeStage):
     * in portrait below the video, else all but the top and left insets; casting the whole room. Null when empty.
     */
    static Rect2 safeArea(Rect2 size, Rect2 video, ScreenMode mode, double topPadding, double leftInset) {
        if (mode == ScreenMode.CASTING) return size;
        double top = mode == ScreenMode.PORTRAIT && video != null && video.bottom < size.height ? Math.max(video.bottom, 0.0) : topPadding;
        return size.width > leftInset && size.height > top ? new Rect2(leftInset, top, size.width - leftInset, size.height - top) : null;
    }

    static void layer(EmulatorSession emulator, ImportInbox2 link, Rect2 video, ScreenMode mode, TouchLayoutReference reference,
            boolean enabled, Composer c) {
        IndexedItem system = emulator.game.platform;
        Layout2 stored = stored(link.getContextState(), new LayoutSession(system.kind, mode, emulator.game.sha256, 0L), c);
        ArrayList fixed = new ArrayList();
        Layout2 layout = stored != null ? TouchTemplates.fit(stored, reference, fixed) : TouchTemplates.build(system.kind, mode, reference, video, fixed);
        LayoutTheme theme = LayoutTheme.of(link, c);
        Consumer consumer = (Consumer) ComposeEffects.keyed(c, new Object[] {emulator}, () -> new Consumer(emulator, link));
        consumer.controls = layout.controls;
        if (!enabled) {
            c.sideEffect((kotlin.jvm.functions.Function0<Object>) consumer::release);
        }
        ValueTransform onRelease = (ValueTransform) c.consume(ACTIONS);
        // The surface plays while the input is enabled, in the theme, onto the game's buttons.
        c.provide(new Object[] {TouchSurface.THEME.provides(theme), TouchSurface.PRESSED.provides(consumer)},
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> {
                    TextFieldUtilsKt.Shared(layout, reference, null, 1.0F, Sizes.FILL, InputMode.LOCAL_GAME, false, null, null, enabled, null,
                            onRelease, null, video, null, null, null, (Composer) k, 0, 0);
                    return Unit.INSTANCE;
                });
    }

    /** The layout stored for the session (the game's, else the console's) once the repository has read it; null meanwhile or when none. */
    static Layout2 stored(TouchLayoutRepository repository, LayoutSession session, Composer c) {
        Object state = ComposeEffects.collectAsState(repository.stateReader, c).getValue();
        Object write = state instanceof TouchLayoutState ? ((TouchLayoutState) state).write : null;
        Read read = (Read) ComposeEffects.keyed(c, new Object[] {session}, () -> new Read(repository, session, write));
        // A layout saved meanwhile (the in-game editor's) is read again; the one read before stays until the answer.
        if (write instanceof TargetResult && write != read.written) {
            read.written = write;
            c.sideEffect((kotlin.jvm.functions.Function0<Object>) () -> {
                read.onRemembered();
                return Unit.INSTANCE;
            });
        }
        Object status = state instanceof TouchLayoutState ? ((TouchLayoutState) state).read : null;
        // Any answer for this session will do, its own or another reader's (the in-game editor's): the repository
        // serves only the latest read, so one of the two may never get its own.
        if (status instanceof ReadError && ((ReadError) status).context.equals(session)) {
            read.result = ((ReadError) status).result;
        }
        return read.result instanceof ValidResult ? ((ValidResult) read.result).record.content : null;
    }

    /**
     * The reads of a session's layouts, the first asked for when it enters the composition, another after each
     * write (written, the last one seen); result keeps the latest answer.
     */
    static final class Read implements UiComposer.Remembered {
        final TouchLayoutRepository repository;
        final LayoutSession session;
        Object written;
        Object result;

        Read(TouchLayoutRepository repository, LayoutSession session, Object written) {
            this.repository = repository;
            this.session = session;
            this.written = written;
        }

        @Override
        public void onRemembered() {
            repository.requestRead(UUID.randomUUID(), session, new Layout2(session.target, Collections.emptyList(), Collections.emptyList(), new LayerSet()));
        }

        @Override
        public void onForgotten() {
        }
    }

    /**
     * Where the touches' pressed state goes: the game's on-screen buttons, a vibration when a control is
     * newly pressed, a direction control (GestureKind.DIRECTION) under the D-pad switch, the others under the buttons switch.
     */
    static final class Consumer implements ValueTransform {
        final EmulatorSession emulator;
        final StateHolder2 haptics;
        final Settings settings;
        java.util.List controls = Collections.emptyList();
        Set pressed = Collections.emptySet();

        Consumer(EmulatorSession emulator, ImportInbox2 link) {
            this.emulator = emulator;
            this.haptics = link.storage;
            this.settings = link.preferences.settings;
        }

        @Override
        public Object invoke(Object value) {
            TouchActionOutput output = (TouchActionOutput) value;
            KeyMapper input = emulator.inputController;
            if (input.modifierState != output.normalMask || input.lockedModifierState != output.turboMask) {
                input.modifierState = output.normalMask;
                input.lockedModifierState = output.turboMask;
                input.refresh();
            }
            boolean dPad = false, button = false;
            for (Object control : controls) {
                PointerDef def = (PointerDef) control;
                if (output.pressedControlIds.contains(def.id) && !pressed.contains(def.id)) {
                    boolean direction = def.endpoint.equals(Dpad8Target.INSTANCE) || def.endpoint.equals(Dpad4Target.INSTANCE)
                            || def.endpoint.equals(JoystickTarget.INSTANCE);
                    dPad |= direction;
                    button |= !direction;
                }
            }
            if (button && (Boolean) settings.hapticButtonsState.getValue() || dPad && (Boolean) settings.hapticDPadState.getValue()) {
                haptics.vibrate(((Number) settings.hapticIntensityState.getValue()).floatValue());
            }
            pressed = output.pressedControlIds;
            return Unit.INSTANCE;
        }

        /** Lets go of everything the touches hold (leaving the game, pausing, input turned off). */
        Object release() {
            return invoke(TouchSupport.NONE);
        }
    }

    /** Takes all the room it is given, tells room its size (dp) and gives its content the same. */
    static final class Measured extends LayoutPolicy {
        final ObservableState room;

        Measured(ObservableState room) {
            super(null, true);
            this.room = room;
        }

        @Override
        public MeasureResult measure(SpanFactory scope, java.util.List list, long c) {
            int w = Constraints4.hasBoundedWidth(c) ? Constraints4.maxWidth(c) : Constraints4.minWidth(c);
            int h = Constraints4.hasBoundedHeight(c) ? Constraints4.maxHeight(c) : Constraints4.minHeight(c);
            float density = ((DensityScope) scope).getDensity();
            Rect2 size = new Rect2(0.0, 0.0, w / density, h / density);
            if (!size.equals(room.getValue())) {
                room.setValue(size);
            }
            return super.measure(scope, list, Constraints4.create(w, w, h, h));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Measured && ((Measured) o).room == room;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(room);
        }
    }
}
