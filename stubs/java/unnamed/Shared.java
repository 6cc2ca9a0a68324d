// Stand-in for Compose RectangleShape holder (the graphics part of a name the callers reuse).
package unnamed;

public final class Shared {
    public static final RectangleShape RECTANGLE = RectangleShape.INSTANCE, DEFAULT_SHAPE = RECTANGLE, DefaultShape = RECTANGLE,
            SHAPE = RECTANGLE;

    // The app's settings row with an icon (SettingItems.iconSettingItem).
    public static void iconSettingItem(Object icon, String title, boolean disabled, ValueSupplier onClick, UiComposer c, int changed, int defaults) {
        SettingItems.iconSettingItem((TextLayoutStyle) icon, title, disabled, onClick, c, changed, defaults);
    }

    // A Boolean state's value (the game screen's panel and layout-editing flags).
    public static boolean isTrue(ValueHolder2 state) {
        return (Boolean) state.getValue();
    }

    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static boolean isOn(MutableState state) {
        return (Boolean) state.getValue();
    }

    // The same Boolean state reads under the names other screens call them.
    public static boolean isBusy(ValueHolder2 state) { return isTrue(state); }
    public static boolean isPending(ValueHolder2 state) { return isTrue(state); }
    public static boolean isReady(ValueHolder2 state) { return isTrue(state); }

    // Modifier.offset(x.dp, y.dp): the offset is kept on the node (semantics "Offset", dp packed as x high, y low).
    public static ModifierChain offset(Object m, float x, float y) {
        long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return Sizes.on(BoxLayout.mod(m), BoxLayout.semantics(DefaultModifier.INSTANCE, false, "Offset", packed));
    }

    // The app's session binding: while composed with a session, onRelease runs when it leaves or the session changes.
    public static void bind(Object session, ValueSupplier onRelease, Composer c, int changed) {
        SocketUtils.disposableEffect(session, (kotlin.jvm.functions.Function1<Object, Object>) scope -> (Disposable2) onRelease::invoke, c);
    }

    // key(key, gesture) { content() }: the content's state belongs to that pair.
    public static void packedValueView(PackedValue key, GestureState gesture, Defaults3 content, Composer c, int changed) {
        c.startMovableGroup(-1451592813, java.util.Arrays.asList(key, gesture));
        content.invoke(c, 0);
        c.endMovableGroup();
    }

    // The entry list's view: content composed with the list and the ref of its pending action.
    public static void entryListView(EntryList list, MutableState actionRef, Defaults3 content, Composer c, int changed) {
        content.render(list, actionRef, c, 0);
    }

    // A console button's shown name: a letter as it is, else capitalised ("SELECT" as "Select").
    public static String j0(Object button) {
        String name = ((Enum<?>) button).name();
        return name.length() <= 1 ? name : name.charAt(0) + name.substring(1).toLowerCase(java.util.Locale.ROOT);
    }

    // BasicTooltipBox(positionProvider, tooltip, state, content): the anchor content, and the tooltip while
    // its transition state shows or is headed to shown (placed beside the content, nothing is positioned).
    public static void tooltipBox(TooltipAnchor positionProvider, Object tooltip, TooltipTransitionSpec state, Object content,
            UiComposer composer, int changed) {
        BoxLayout.run(content, null, composer);
        boolean shown = Boolean.TRUE.equals(state.currentState) || Boolean.TRUE.equals(state.targetState);
        composer.startReplaceGroup(shown ? 1 : 0);
        if (shown) BoxLayout.run(tooltip, null, composer);
        composer.endReplaceGroup();
    }

    // Dp companion (its instance only; the values are plain floats).
    public static final Metrics metrics = new Metrics();

    // A fixed layout's preview (SeatLayoutContent): the touch-layout surface, TextFieldUtilsKt.Shared.
    public static void seatLayout(Layout2 layout, TouchLayoutReference reference, Disposable handle, float scale, Alignment3 modifier,
            InputMode mode, boolean editing, Rect2 panArea, ValueTransform onSelect, boolean playing, java.util.UUID selectedId,
            ValueTransform onRelease, ActionCallback2 onMove, Rect2 video, ValueSupplier onPanStart, ActionCallback2 onPan,
            ActionCallback2 onZoom, Composer composer, int changed, int defaults) {
        TextFieldUtilsKt.Shared(layout, reference, handle, scale, modifier, mode, editing, panArea, onSelect, playing, selectedId, onRelease,
                onMove, video, onPanStart, onPan, onZoom, composer, changed, defaults);
    }

    // A control as GraphPainter draws it this frame: where its layout puts it (pressed or not, editing or not).
    public static TouchProjectedControl project(MutableState pressed, boolean editing, TouchProjectedControl control) {
        return control;
    }

    // The touch-layout editor's rows and stage (RowLayoutLambda restarts it), written in TouchLayoutEditor.
    public static void rowLayout(ImportInbox2 inbox, IndexedItem item, LayoutTheme theme, ViewInsets insets, TouchLayoutReference reference,
            LayoutEditState state, LayoutHighlight highlight, float itemSize, ValueSupplier onSave, InputMode mode, ValueSupplier onImport,
            float spacing, ActionCallback2 content, ValueSupplier onReset, ValueSupplier onRemove, ValueSupplier onDone, Composer c,
            int changed, int changedExtra) {
        TouchLayoutEditor.rowLayout(inbox, item, theme, insets, reference, state, highlight, itemSize, onSave, mode, onImport, spacing,
                content, onReset, onRemove, onDone, c, changed, changedExtra);
    }

    // The touch-layout import dialog closed (DialogDismissTask), written in TouchLayoutEditor.
    public static void finishDialog(boolean enabled, ValueSupplier callback, TouchLayoutReference source, LayoutOptions options,
            ImportInbox2 inbox, RequestContext context, le1 pendingState, le1 loadingState, ImportOption option, double ratio, le1 errorState,
            le1 resultState, boolean confirmed) {
        TouchLayoutEditor.finishDialog(enabled, callback, source, options, inbox, context, pendingState, loadingState, option, ratio,
                errorState, resultState, confirmed);
    }

    // The game screen's pieces (app code).
    public static void gameView(EmulatorSession session, ImportInbox2 link, boolean minimized, ValueSupplier ownsGame,
            PresentationController presentation, Store store, Object modifier, Composer c, int changed) {
        GameView.show(session, ownsGame, presentation, store, modifier, c);
    }

    public static void topBar(Object modifier, boolean loading, boolean hosting, ValueSupplier onMenu, ValueSupplier onHost,
            ValueSupplier onPause, ValueSupplier onQuickMenu, Composer c, int changed) {
        GameScreenParts.topBar(modifier, loading, hosting, onMenu, onHost, onPause, onQuickMenu, c);
    }

    public static void applyScale(LayoutScale scale, ComposableContent content, Composer c, int changed) {
        GameScreenParts.applyScale(scale, content, c);
    }

    public static void controlPanel(EmulatorSession session, ImportInbox2 link, PlaybackInfo info, ValueTransform onSelect,
            ValueSupplier onGesture, Integer cursorIndex, ValueSupplier onEdit, PresentationController presentation,
            ValueTransform onRefresh, ValueSupplier onExit, Composer c, int changed) {
        ControlPanel.show(session, link, onSelect, onGesture, onEdit, presentation, onRefresh, onExit, c);
    }

    public static void inputLayer(EmulatorSession session, ImportInbox2 link, Rect2 video, boolean landscape, double top,
            double left, boolean casting, boolean enabled, Composer c, int changed) {
        TouchControls.inputLayer(session, link, video, landscape, top, left, casting, enabled, c, changed);
    }

    // The popup menu's dismissal, and the guards of the game screen's actions (app code).
    public static void observe(ValueSupplier ownsGame, ImportInbox2 link, EmulatorSession session, MutableState anchor, MutableState selection) {
        GameScreenParts.dismissMenu(ownsGame, link, session, anchor, selection);
    }

    public static boolean m(ValueSupplier ownsGame, ImportInbox2 link, EmulatorSession session, boolean minimized, o51 owner) {
        return GameScreenParts.canAct(ownsGame, link, session, minimized, owner);
    }

    public static void n(ValueSupplier ownsGame, ImportInbox2 link, EmulatorSession session, MutableState pending, MutableState focusLost) {
        focusLost.setValue(Boolean.TRUE);
    }

    // The LAN panel's Start button (HostButton).
    public static void render(int label, boolean enabled, boolean busy, ValueSupplier onClick, UiComposer c, int changed, int defaults) {
        HostButton.render(label, enabled, busy, onClick, c, changed, defaults);
    }

    // A touch-layout draft's piece as an editor row (LayoutContentRow).
    public static void render(ContentHandle content, boolean enabled, ValueSupplier onClick, ParentInvoker onChange, UiComposer c, int changed) {
        LayoutContentRow.render(content, enabled, onClick, onChange, c, changed);
    }

    // Modifier.offset(x.dp, y.dp) as the LAN guest's stage names it.
    public static ModifierChain offsetBy(Object m, float x, float y) {
        return offset(m, x, y);
    }

    // The LAN guest's stage (GuestScreen.stage): the video's place and the pause control (onPause, the user's pause paused).
    public static void renderSession(ImportInbox2 graph, IndexedItem system, java.util.UUID sessionId, ScreenOrientation orientation, String title,
            TouchLayoutReference controls, VideoReference video, Rect2 canvas, double aspect, FrameMetrics frame, float scale, boolean paused,
            ValueSupplier onClick, ValueSupplier onPause, InputMode mode, boolean interactive, PresenceSource presence, boolean showControls,
            ValueSupplier onSecondary, Object a, Object b, Object d, float e, LambdaHolder surface, UiComposer c, int c0, int c1, int c2, int c3) {
        GuestScreen.stage(surface, paused, onPause, c);
    }

    // RectangleShape, as the save-slot cell names it.
    public static final RectangleShape key = RECTANGLE;

    // The game screen's Back (CombinedEffectTask kind 0): the popup menu dismissed, as its own dismiss does.
    public static void launchImport(ValueSupplier ownsGame, ImportInbox2 link, EmulatorSession session, MutableState anchor, MutableState selection) {
        observe(ownsGame, link, session, anchor, selection);
    }

    // The game screen's Back: the control panel closed and the game resumed (PanelAction kind 15).
    public static void restoreSource(EmulatorSession session, MutableState playbackInfo, MutableState panelTarget) {
        new PanelAction(session, playbackInfo, panelTarget, (byte) 15).invoke(Boolean.TRUE);
    }
}
