package unnamed;

/**
 * The game screen's plain parts that GameScreenContent calls through the shared helpers: its
 * background, stage regions, top bar and scaled stage, the popup menu's dismissal and the guard of
 * its actions.
 */
final class GameScreenParts {
    private GameScreenParts() {}

    /** A black box filling the screen, holding the background content. */
    static void background(float width, float height, Boolean casting, ActionCallback2 content, Composer c) {
        BoxLayout.box(Backgrounds.background(Sizes.FILL, HashSeeds.BLACK, Shared.RECTANGLE), null, false, content, c);
    }

    /**
     * The stage (width x height dp): in portrait the video spans the width below the bar and the
     * controls take the rest; in landscape the video is centred below the top inset with the
     * controls over the whole stage; casting leaves the whole stage to the controls.
     */
    static TouchStageReferences stage(double width, double height, ScreenMode mode, double aspect, double barHeight,
            double insetStart, double insetEnd, double insetTop) {
        Rect2 canvas = new Rect2(0.0, 0.0, width, height);
        double usableWidth = Math.max(0.0, width - insetStart - insetEnd);
        if (mode == ScreenMode.CASTING) {
            return new TouchStageReferences(new TouchLayoutReference(canvas, canvas), new VideoReference(canvas), canvas);
        }
        double top = mode == ScreenMode.PORTRAIT ? Math.min(barHeight, height) : Math.min(insetTop, height);
        double videoWidth = usableWidth;
        double videoHeight = aspect > 0.0 ? videoWidth / aspect : 0.0;
        if (videoHeight > height - top) {
            videoHeight = height - top;
            videoWidth = videoHeight * aspect;
        }
        double left = insetStart + (usableWidth - videoWidth) / 2.0;
        Rect2 video = new Rect2(left, top, videoWidth, videoHeight);
        Rect2 safe = mode == ScreenMode.PORTRAIT
                ? new Rect2(insetStart, top + videoHeight, usableWidth, height - top - videoHeight)
                : new Rect2(insetStart, top, usableWidth, height - top);
        return new TouchStageReferences(new TouchLayoutReference(safe, canvas), new VideoReference(video), canvas);
    }

    /** The top bar: the menu, hosting a room, pause and the quick menu, or the menu alone while loading. */
    static void topBar(Object modifier, boolean loading, boolean hosting, ValueSupplier onMenu, ValueSupplier onHost,
            ValueSupplier onPause, ValueSupplier onQuickMenu, Composer c) {
        SettingsRows.row(modifier, (k, ch) -> {
            LibraryUi.button(LibraryUi.str(R.string.game_menu, k), onMenu, k);
            if (!loading) {
                LibraryUi.iconButton(MaterialIcons.antenna, LibraryUi.str(hosting ? R.string.library_hosting : R.string.library_host, k),
                        onHost, k);
                LibraryUi.button(LibraryUi.str(R.string.overlay_pause, k), onPause, k);
                LibraryUi.button(LibraryUi.str(R.string.game_quick_menu, k), onQuickMenu, k);
            }
            return Unit.INSTANCE;
        }, c);
    }

    /** The stage laid out in its virtual size at the layout scale's offset (the renderer draws no transform). */
    static void applyScale(LayoutScale scale, ComposableContent content, Composer c) {
        Object m = Sizes.size(Shared.offset(DefaultModifier.INSTANCE, (float) scale.offsetX, (float) scale.offsetY),
                (float) scale.contentWidth, (float) scale.contentHeight);
        BoxLayout.box(m, null, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> content.invoke((Composer) k, 0), c);
    }

    /** The popup menu opens at the screen's corner, the game paused, when this screen may act on it. */
    static Object openMenu(ValueSupplier ownsGame, ImportInbox2 link, EmulatorSession session, MutableState anchor, MutableState selection) {
        if (canAct(ownsGame, link, session, false, null)) {
            session.pause();
            selection.setValue(null);
            anchor.setValue(new PackedVector(0L));
        }
        return Unit.INSTANCE;
    }

    /** The popup menu closes; the game it paused resumes when this screen may act on it. */
    static void dismissMenu(ValueSupplier ownsGame, ImportInbox2 link, EmulatorSession session, MutableState anchor,
            MutableState selection) {
        anchor.setValue(null);
        selection.setValue(null);
        if (canAct(ownsGame, link, session, false, null)) {
            session.resume();
        }
    }

    /**
     * True while the screen's window holds the game, the game is the selected session, the window
     * is not minimized and its lifecycle (when given) is resumed.
     */
    static boolean canAct(ValueSupplier ownsGame, ImportInbox2 link, EmulatorSession session, boolean minimized, o51 owner) {
        return Boolean.TRUE.equals(ownsGame.invoke()) && !minimized && link.selectionFlow.state.getValue() == session
                && (!(owner instanceof LifecycleOwner)
                        || ((LifecycleOwner) owner).getLifecycle().state.compareTo(LifecycleState.RESUMED) >= 0);
    }

    static ValueSupplier supplier(java.util.function.Supplier<Object> f) {
        return new ValueSupplier() {
            @Override
            public Object invoke() {
                return f.get();
            }
        };
    }

    static ValueTransform transform(java.util.function.Function<Object, Object> f) {
        return new ValueTransform() {
            @Override
            public Object invoke(Object arg) {
                return f.apply(arg);
            }
        };
    }
}
