/*
 * Composes the game screen inside a box-with-constraints scope. It draws a background. Then, when
 * both constraints are at least 1dp, it picks a casting, landscape or portrait mode, derives a
 * remembered LayoutScale, stage references, layout key and presentation plan, and maps the video
 * rectangle into window coordinates. These values feed the game view, stage content, input layer,
 * top bar, loading row, control panel, dropdown menu and cursor banner. Each of these is emitted
 * or left as an empty group depending on the minimized, casting, panel, editing and session-status
 * states. Callbacks are cached in composer slots and rebuilt when an input they capture changes,
 * so the sequence of remember and group calls must stay the same on every pass.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Composable content of the game screen: background, stage, top bar, loading indicator,
 * control panel, popup menu and cursor notice.
 */
public final class GameScreenContent implements Function3 {
    /**
     * When true, no game view is emitted, the mode is CASTING whatever the orientation, and the
     * enlarged top-bar height for shrunk layouts is not applied.
     */
    public final boolean casting;
    /**
     * Where the dropdown menu opens, as a PackedVector whose long holds float x in the high 32
     * bits and float y in the low 32 bits. Null hides the menu, and null is required for the
     * control panel to show.
     */
    public final MutableState menuAnchor;
    public final MutableState menuSelection;
    public final ValueSupplier onExit;
    public final ImportInbox2 link;
    public final EmulatorSession emulator;
    /**
     * Minimized hides the top bar, loading row, stage content, input layer, control panel and
     * cursor banner. Outside casting it also leaves the layout with no LayoutScale. The game view
     * is still emitted.
     */
    public final boolean minimized;
    public final Store store;
    public final PresentationController presentation;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Boolean layout-editing state. When true it blocks the normal top bar, input, control panel
     * and cursor banner, and while ready it raises the bar above the stage.
     */
    public final MutableState editingLayout;
    public final fm2 controller;
    public final MutableState panelTarget;
    public final MutableState playbackInfo;
    public final MutableState gestureState;
    public final ValueTransform onPanelResult;
    /**
     * A non-null Double here replaces the game display aspect ratio used for stage computation and
     * presentation planning.
     */
    public final ValueHolder2 scaleOverride;
    /**
     * Read through Shared.isTrue. An open panel hides the top bar and cursor banner and disables
     * input, and it is required for the control panel.
     */
    public final ValueHolder2 panelOpen;
    /**
     * Compared against the SessionReady and SessionLoading singletons. Ready allows the top bar
     * and input, and loading shows the spinner row.
     */
    public final ValueHolder2 sessionStatus;
    public final MutableState overlapEnabled;
    /**
     * Holds a Pair of LayoutKey and Rect2. The rectangle is reused only while its key equals the
     * current layout key, so a new session, mode, video region or scale discards it.
     */
    public final MutableState savedRect;
    public final ValueHolder2 stageState;
    public final MutableState stageExtra;
    public final MutableState cursorState;
    public final MutableState menuItems;

    public GameScreenContent(boolean casting, MutableState menuAnchor, MutableState menuSelection, ValueSupplier onExit,
            ImportInbox2 link, EmulatorSession emulator, boolean minimized, Store store, PresentationController presentation,
            LifecycleOwner lifecycleOwner, MutableState editingLayout, fm2 controller, MutableState panelTarget,
            MutableState playbackInfo, MutableState gestureState, ValueTransform onPanelResult, MutableState scaleOverride,
            MutableState panelOpen, MutableState sessionStatus, MutableState overlapEnabled, MutableState savedRect,
            MutableState stageState, MutableState stageExtra, MutableState cursorState, MutableState menuItems) {
        this.casting = casting;
        this.menuAnchor = menuAnchor;
        this.menuSelection = menuSelection;
        this.onExit = onExit;
        this.link = link;
        this.emulator = emulator;
        this.minimized = minimized;
        this.store = store;
        this.presentation = presentation;
        this.lifecycleOwner = lifecycleOwner;
        this.editingLayout = editingLayout;
        this.controller = controller;
        this.panelTarget = panelTarget;
        this.playbackInfo = playbackInfo;
        this.gestureState = gestureState;
        this.onPanelResult = onPanelResult;
        this.scaleOverride = scaleOverride;
        this.panelOpen = panelOpen;
        this.sessionStatus = sessionStatus;
        this.overlapEnabled = overlapEnabled;
        this.savedRect = savedRect;
        this.stageState = stageState;
        this.stageExtra = stageExtra;
        this.cursorState = cursorState;
        this.menuItems = menuItems;
    }

    /**
     * o is the BoxWithConstraintsScope, o1 the Composer and o2 the change bitmask. It returns
     * Unit.INSTANCE after composing or skipping, and null when a size or centre check fails.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        NodeSetter setModifier = SlotKeys.setModifier;
        NodeSetter setKeyHash = SlotKeys.setCompositeKeyHash;
        NodeSetter setLocals = SlotKeys.setCompositionLocals;
        NodeSetter setPolicy = SlotKeys.setMeasurePolicy;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        BiasAlignment topStart = SlotKeys.topStart;
        // With both bits of mask 6 clear, the caller did not know whether the scope changed, so
        // the composer is asked: 4 records changed and 2 records unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 0x13 equal 18, that is, bit 2
        // and bit 16 set with bit 1 clear. Bit 1 itself is passed as the first argument.
        boolean execute = composer.shouldExecute(changed & 1, (changed & 0x13) != 18);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            float width = scope.getMaxWidth();
            FloatComparer widthDp = new FloatComparer(width);
            float height = scope.getMaxHeight();
            FloatComparer heightDp = new FloatComparer(height);
            boolean casting = this.casting;
            Boolean castingBoxed = casting;
            MutableState menuAnchor = this.menuAnchor;
            MutableState menuSelection = this.menuSelection;
            ValueSupplier onExit = this.onExit;
            ImportInbox2 link = this.link;
            EmulatorSession emulator = this.emulator;
            // The background callback is rebuilt only when one of its five captured inputs
            // changes. rememberedValue reads the next slot in sequence, so every remember block
            // below depends on this fixed order.
            boolean backgroundChanged = composer.changed(menuAnchor) | composer.changed(menuSelection) | composer.changed(onExit)
                    | composer.changedInstance(link) | composer.changedInstance(emulator);
            Object background = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // EMPTY means the slot has never been written, which happens on first composition.
            if (backgroundChanged || background == empty) {
                background = new RenderLambda(menuAnchor, onExit, link, emulator, menuSelection, null, (byte) 1);
                composer.updateRememberedValue(background);
            }
            ComposeUtils.drawBackground(widthDp, heightDp, castingBoxed, (ActionCallback2) background, composer);
            float maxWidth = scope.getMaxWidth();
            float maxHeight = scope.getMaxHeight();
            // Constraints below 1dp are transient; nothing is laid out for them.
            if (!(maxWidth < 1.0F) && !(maxHeight < 1.0F)) {
                boolean landscape;
                // Equal width and height count as portrait.
                if (maxWidth > maxHeight) {
                    landscape = true;
                } else {
                    landscape = false;
                }
                Double override = (Double) this.scaleOverride.getValue();
                double scale;
                if (override != null) {
                    scale = override;
                } else {
                    scale = emulator.game.display.aspectRatio;
                }
                boolean minimized = this.minimized;
                MutableState editingLayout = this.editingLayout;
                ValueHolder2 panelOpen = this.panelOpen;
                ValueHolder2 sessionStatus = this.sessionStatus;
                SessionReady ready = SessionReady.INSTANCE;
                // The normal top bar requires not minimized, panel closed, not editing and a ready
                // session.
                boolean showTopBar = !minimized && !Shared.isTrue(panelOpen) && !Shared.isOn(editingLayout)
                        && Equality.isEqualTo((SessionStatus) sessionStatus.getValue(), ready);
                boolean loading;
                if (!minimized && Equality.isEqualTo((SessionStatus) sessionStatus.getValue(), SessionLoading.INSTANCE)) {
                    loading = true;
                } else {
                    loading = false;
                }
                WeakHashMap insetsViews = InsetsHolder.viewMap;
                float topInset = PaddingUtils.asPaddingValues(ComposeNodes.windowInsets(composer).statusBars, composer).top();
                Insets cutout = PaddingUtils.asPaddingValues(ComposeNodes.windowInsets(composer).displayCutout, composer);
                float cutoutTop = cutout.top();
                // The bar spans the larger of the status-bar and cutout top insets plus 48dp. For
                // example, insets 24 and 32 give 80dp.
                float topBarHeight = ((FloatComparer) UiUtils.maxOf(new FloatComparer(topInset), new FloatComparer(cutoutTop))).value + 48.0F;
                ScreenMode portrait = ScreenMode.PORTRAIT;
                ScreenMode mode;
                // Casting takes precedence over orientation.
                if (casting) {
                    mode = ScreenMode.CASTING;
                } else if (landscape) {
                    mode = ScreenMode.LANDSCAPE;
                } else {
                    mode = portrait;
                }
                // The scale is recomputed only when the constraints, mode, minimized flag or bar
                // height change.
                boolean scaleChanged = composer.changed(maxWidth) | composer.changed(maxHeight) | composer.changed(mode.ordinal())
                        | composer.changed(minimized) | composer.changed(topBarHeight);
                Object scaleValue = composer.rememberedValue();
                double noInset = 0.0;
                if (scaleChanged || scaleValue == empty) {
                    LayoutScale computed;
                    // Casting keeps scale 1 with the content sized to the longer side, then the
                    // shorter side. When taller than wide it marks the content rotated and offsets
                    // x by the width. For example, 400x800 gives content 800x400, rotated, offsetX
                    // 400.
                    if (casting) {
                        double w = maxWidth;
                        double h = maxHeight;
                        // Sizes must be finite and within 1..16384dp. Otherwise it logs a warning
                        // and returns null, abandoning the rest of this pass.
                        if (!(Math.abs(w) <= Double.MAX_VALUE) || !(Math.abs(h) <= Double.MAX_VALUE) || !(1.0 <= w)
                                || !(w <= 16384.0) || !(1.0 <= h) || !(h <= 16384.0)) {
                            CommonLambda.warn("\u753b\u5e03\u7a97\u53e3\u9700\u4e3a1..16384dp\u7684\u6709\u9650\u5c3a\u5bf8\uff1b\u4e0d\u8db31dp\u7684\u77ac\u65f6\u7ea6\u675f\u4e0d\u5efa\u7acb\u7f16\u8f91\u53c2\u8003");
                            return null;
                        }
                        boolean rotated;
                        if (h > w) {
                            rotated = true;
                        } else {
                            rotated = false;
                        }
                        computed = new LayoutScale(w, h, Math.max(w, h), Math.min(w, h), 1.0, rotated, rotated ? w : 0.0, 0.0);
                        scaleValue = computed;
                    } else if (mode != portrait || minimized) {
                        scaleValue = null;
                    } else {
                        double w = maxWidth;
                        double h = maxHeight;
                        double bar = topBarHeight;
                        // Same bounds as for casting, plus the bar height must be finite and
                        // non-negative.
                        if (!(Math.abs(w) <= Double.MAX_VALUE) || !(Math.abs(h) <= Double.MAX_VALUE) || !(1.0 <= w)
                                || !(w <= 16384.0) || !(1.0 <= h) || !(h <= 16384.0)
                                || !(Math.abs(bar) <= Double.MAX_VALUE) || !(bar >= 0.0)) {
                            CommonLambda.warn("\u6e38\u620f\u7a97\u53e3\u548c\u9876\u680f\u987b\u4e3a\u6709\u6548\u6709\u9650dp\uff0c\u77ac\u65f6\u7a7a\u7a97\u53e3\u4e0d\u5efa\u7acb\u903b\u8f91\u53c2\u8003");
                            return null;
                        }
                        // Below 288dp of usable height the portrait layout is scaled down.
                        double available = h - MathUtils.clamp(bar, 0.0, h / 2.0);
                        if (available >= 288.0) {
                            computed = null;
                        } else {
                            // Example: w 360, h 300, bar 72 leave 228, so the factor is about
                            // 0.7917 and the virtual size about 454.7 x 378.9. Both ratios in fit
                            // then equal the factor, so the offsets come out 0.
                            double factor = available / 288.0;
                            double virtualWidth = w / factor;
                            double virtualHeight = h / factor;
                            StateUtils.validateSize(w, h);
                            StateUtils.validateSize(virtualWidth, virtualHeight);
                            double fit = Math.min(w / virtualWidth, h / virtualHeight);
                            computed = new LayoutScale(w, h, virtualWidth, virtualHeight, fit, false, (w - virtualWidth * fit) / 2.0,
                                    (h - virtualHeight * fit) / 2.0);
                        }
                        scaleValue = computed;
                    }
                    composer.updateRememberedValue(scaleValue);
                }
                LayoutScale layoutScale = (LayoutScale) scaleValue;
                // Without a LayoutScale the factor is 1, which leaves the divisions below
                // unchanged.
                double factor;
                if (layoutScale != null) {
                    factor = layoutScale.scale;
                } else {
                    factor = 1.0;
                }
                double barHeight;
                // Outside casting, a shrunk layout enlarges the bar in virtual units so it keeps
                // its on-screen size. For example, bar 80, h 300 and factor 0.8 give min(80, 150)
                // / 0.8 = 100.
                if (!casting && factor < 1.0) {
                    barHeight = Math.min(topBarHeight, maxHeight / 2.0) / factor;
                } else {
                    barHeight = topBarHeight;
                }
                double stageWidth;
                // The stage is laid out in the virtual content size when a LayoutScale exists, and
                // otherwise in the raw constraints.
                if (layoutScale != null) {
                    stageWidth = layoutScale.contentWidth;
                } else {
                    stageWidth = maxWidth;
                }
                double stageHeight;
                if (layoutScale != null) {
                    stageHeight = layoutScale.contentHeight;
                } else {
                    stageHeight = maxHeight;
                }
                LayoutDirection ltr = LayoutDirection.Ltr;
                // Cutout sides are read for left-to-right direction, so left is the start side.
                double leftInset = cutout.left(ltr);
                double stageInset = cutout.right(ltr);
                double topPadding = ((FloatComparer) UiUtils.maxOf(new FloatComparer(topInset), new FloatComparer(cutoutTop))).value;
                boolean rotated;
                if (layoutScale != null && layoutScale.rotated) {
                    rotated = true;
                } else {
                    rotated = false;
                }
                double insetStart;
                // Rotated content takes the top padding as its start inset and gets no end inset.
                // Otherwise the left and right cutouts are divided by the factor into virtual
                // units.
                if (rotated) {
                    insetStart = topPadding;
                } else {
                    insetStart = leftInset / factor;
                }
                double insetEnd = !rotated ? stageInset / factor : noInset;
                // Unrotated, stageInset is reused as a top inset: the top padding capped at the
                // scaled bar height, converted back to virtual units.
                if (!rotated) {
                    stageInset = Math.min(topPadding, barHeight * factor) / factor;
                }
                boolean sizeChanged = composer.changed(stageWidth) | composer.changed(stageHeight);
                // Stage references are recomputed when the mode, size, scale, bar height or any of
                // the three insets change.
                boolean stageChanged = composer.changed(mode.ordinal()) | sizeChanged | composer.changed(scale) | composer.changed(barHeight)
                        | composer.changed(insetStart) | composer.changed(insetEnd) | composer.changed(stageInset);
                Object stageValue = composer.rememberedValue();
                if (stageChanged || stageValue == empty) {
                    stageValue = StageUtils.computeStage(stageWidth, stageHeight, mode, scale, barHeight, insetStart, insetEnd, stageInset);
                    composer.updateRememberedValue(stageValue);
                }
                TouchStageReferences stage = (TouchStageReferences) stageValue;
                UUID id = emulator.sessionId;
                VideoReference region = stage.video;
                // The layout key ties together session, mode, video region and scale. A saved
                // rectangle must match it to be reused.
                boolean keyChanged = composer.changed(id) | composer.changed(mode.ordinal()) | composer.changed(region) | composer.changed(layoutScale);
                Object keyValue = composer.rememberedValue();
                if (keyChanged || keyValue == empty) {
                    // requireNonNull throws if the emulator has no session id.
                    keyValue = new LayoutKey(Objects.requireNonNull(emulator.sessionId), mode, region, layoutScale);
                    composer.updateRememberedValue(keyValue);
                }
                LayoutKey layoutKey = (LayoutKey) keyValue;
                MutableState currentKey = StateUtils.rememberUpdated(layoutKey, composer);
                GamePresentationPlan plan = PresentationPlanner.plan((Boolean) this.overlapEnabled.getValue(), minimized, casting,
                        Shared.isOn(editingLayout), stage.video, scale);
                Rect2 rect = plan.videoOverride;
                MutableState savedRect = this.savedRect;
                // Without a plan override, the rectangle comes from savedRect when its key
                // matches, and otherwise from the stage video region bounds.
                if (rect == null) {
                    Pair saved = (Pair) savedRect.getValue();
                    if (saved != null) {
                        if (!Equality.isEqualTo(saved.first, layoutKey)) {
                            saved = null;
                        }
                        if (saved != null) {
                            rect = (Rect2) saved.second;
                        } else {
                            rect = null;
                        }
                    } else {
                        rect = null;
                    }
                    if (rect == null) {
                        rect = region.bounds;
                    }
                }
                // Map the stage rectangle into window coordinates.
                if (rect != null && layoutScale != null) {
                    boolean turned = layoutScale.rotated;
                    double s = layoutScale.scale;
                    double rectWidth = rect.width;
                    double rectHeight = rect.height;
                    double x = rect.x;
                    double y = rect.y;
                    // A non-finite position logs a warning and returns null, abandoning this pass.
                    if (!(Math.abs(x) <= Double.MAX_VALUE) || !(Math.abs(y) <= Double.MAX_VALUE)) {
                        CommonLambda.warn("\u5e03\u5c40\u4e2d\u5fc3\u5fc5\u987b\u6709\u9650");
                        return null;
                    }
                    double offsetY = layoutScale.offsetY;
                    double offsetX = layoutScale.offsetX;
                    TouchCenter center;
                    // Rotation turns the content a quarter turn: stage (x, y) goes to (offsetX -
                    // y*s, x*s + offsetY), and width and height swap. For example, s 1, offsetX
                    // 400 and a rect at (10, 20) sized 100x50 give centre (380, 10) and a rect at
                    // (330, 10) sized 50x100.
                    if (turned) {
                        center = new TouchCenter(offsetX - y * s, x * s + offsetY);
                    } else {
                        center = new TouchCenter(x * s + offsetX, y * s + offsetY);
                    }
                    double centerX = center.x;
                    double centerY = center.y;
                    rect = turned ? new Rect2(centerX - rectHeight * s, centerY, rectHeight * s, rectWidth * s)
                            : new Rect2(centerX, centerY, rectWidth * s, rectHeight * s);
                }
                DefaultModifier base = DefaultModifier.INSTANCE;
                PresentationController presentation = this.presentation;
                // The empty replace group in the casting branch keeps the slot structure parallel
                // between the two branches.
                if (!casting) {
                    composer.startReplaceGroup(-1264873855);
                    SlotReader reader = composer.reader;
                    int group = reader.currentGroup;
                    // The aux data of the upcoming group goes to Palette.findOrCreate. When that
                    // returns null, a new ScreenStore for emulator and store becomes the group
                    // data.
                    Object groupData = group < reader.currentEnd ? reader.groupAux(reader.groups, group) : null;
                    Store store = this.store;
                    Object existing = Palette.findOrCreate(groupData, emulator, store);
                    composer.startGroupWithData(-594438970, 0, existing == null ? new ScreenStore(emulator, store) : existing, null);
                    Modifier gameModifier;
                    // The game view is placed at the mapped rectangle by offset and size, and with
                    // no rectangle it fills the screen.
                    if (rect == null || (gameModifier = Sizes.size(Shared.offset(Sizes.wrapContent(base, topStart, true),
                            (float) rect.x, (float) rect.y), (float) rect.width, (float) rect.height)) == null) {
                        gameModifier = Sizes.FILL;
                    }
                    Shared.gameView(emulator, link, minimized, onExit, presentation, store, gameModifier, composer, 32840);
                    composer.endGroup(false);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1247395807);
                    composer.endGroup(false);
                }
                fm2 controller = this.controller;
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                MutableState gestureState = this.gestureState;
                MutableState playbackInfo = this.playbackInfo;
                MutableState cursorState = this.cursorState;
                StageContent content = new StageContent(link, emulator, mode, stage, scale, controller, onExit, editingLayout,
                        lifecycleOwner, gestureState, plan, layoutScale, playbackInfo, casting, factor, this.stageState, panelOpen,
                        sessionStatus, this.stageExtra, cursorState, currentKey, layoutKey, savedRect);
                ComposableContent stageLambda = ComposableLambdas.remember(-1872673743, content, composer);
                if (!minimized) {
                    composer.startReplaceGroup(-1244691801);
                    // With a LayoutScale the stage composes inside Shared.applyScale, and
                    // otherwise directly at the raw size.
                    if (layoutScale != null) {
                        composer.startReplaceGroup(-594339375);
                        Shared.applyScale(layoutScale, stageLambda, composer, 48);
                    } else {
                        composer.startReplaceGroup(-594337680);
                        stageLambda.invoke(composer, 6);
                    }
                    composer.endGroup(false);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1244574559);
                    composer.endGroup(false);
                }
                if (!minimized) {
                    composer.startReplaceGroup(-1244538692);
                    LifecycleStateFlow stateFlow = lifecycleOwner.lifecycle().stateFlow;
                    // The lifecycle state is collected so input is enabled only while the owner is
                    // at least RESUMED.
                    ValueHolder2 lifecycleState = StageUtils.collectAsState(new ReadOnlyStateFlow(stateFlow), composer);
                    // Input is enabled when the session is ready, the panel is closed, editing is
                    // off and the lifecycle is resumed.
                    Shared.inputLayer(emulator, link, rect, landscape, topPadding, leftInset, casting,
                            Equality.isEqualTo((SessionStatus) sessionStatus.getValue(), ready) && !Shared.isTrue(panelOpen)
                            && !(Boolean) editingLayout.getValue()
                            && ((LifecycleState) lifecycleState.getValue()).compareTo(LifecycleState.RESUMED) >= 0, composer, 72);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1244134111);
                    composer.endGroup(false);
                }
                boolean raised;
                // Raised means editing the layout while ready, not minimized and not casting.
                if (!minimized && !casting && (Boolean) editingLayout.getValue()
                        && Equality.isEqualTo((SessionStatus) sessionStatus.getValue(), ready)) {
                    raised = true;
                } else {
                    raised = false;
                }
                MutableState panelTarget = this.panelTarget;
                // The bar block is emitted for the normal top bar, for loading, or for the raised
                // editing bar.
                if (!showTopBar && !loading && !raised) {
                    composer.startReplaceGroup(-1242825663);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1243887568);
                    ValueHolder2 connectionState = StageUtils.collectAsState(link.getProfilesState().roomStateHolder, composer);
                    Modifier aligned = scope.align(base, SlotKeys.toolbarAlignment);
                    // While editing, z-index 11 draws the bar above the stage content.
                    float zIndex = raised ? 11.0F : 0.0F;
                    // Top padding is the larger top inset plus 3dp, and end padding is the right
                    // cutout plus 16dp.
                    Modifier barModifier = PaddingUtils.padding(aligned.then(new ZIndexElement(zIndex)), 0.0F,
                            ((FloatComparer) UiUtils.maxOf(new FloatComparer(topInset), new FloatComparer(cutoutTop))).value + 3.0F,
                            cutout.right(ltr) + 16.0F, 0.0F, 9);
                    // Hosting is read from the collected room state of the link profiles.
                    boolean hosting = ((RoomState) connectionState.getValue()).status == RoomStatusKind.HOSTING;
                    // Each of the four bar callbacks follows the same slot pattern and is rebuilt
                    // when any state it captures changes.
                    boolean closeChanged = composer.changed(editingLayout) | composer.changedInstance(controller) | composer.changedInstance(emulator)
                            | composer.changed(panelTarget) | composer.changed(playbackInfo);
                    Object closeValue = composer.rememberedValue();
                    if (closeChanged || closeValue == empty) {
                        closeValue = new ActionSupplier(controller, emulator, editingLayout, panelTarget, playbackInfo, (byte) 2);
                        composer.updateRememberedValue(closeValue);
                    }
                    ValueSupplier onBarClose = (ValueSupplier) closeValue;
                    boolean linkChanged = composer.changedInstance(controller) | composer.changedInstance(link);
                    Object linkValue = composer.rememberedValue();
                    if (linkChanged || linkValue == empty) {
                        linkValue = new ActionTask2(controller, link, (byte) 20);
                        composer.updateRememberedValue(linkValue);
                    }
                    ValueSupplier onLinkAction = (ValueSupplier) linkValue;
                    boolean dispatchChanged = composer.changed(editingLayout) | composer.changedInstance(controller) | composer.changedInstance(emulator);
                    Object dispatchValue = composer.rememberedValue();
                    if (dispatchChanged || dispatchValue == empty) {
                        dispatchValue = new DispatchTask2(controller, emulator, editingLayout, (byte) 6);
                        composer.updateRememberedValue(dispatchValue);
                    }
                    ValueSupplier onDispatch = (ValueSupplier) dispatchValue;
                    boolean gestureChanged = composer.changedInstance(controller) | composer.changed(gestureState);
                    Object gestureValue = composer.rememberedValue();
                    if (gestureChanged || gestureValue == empty) {
                        gestureValue = new ActionTask2(controller, gestureState, (byte) 21);
                        composer.updateRememberedValue(gestureValue);
                    }
                    ValueSupplier onGestureAction = (ValueSupplier) gestureValue;
                    Shared.topBar(barModifier, loading, hosting, onBarClose, onLinkAction, onDispatch, onGestureAction, composer, 0);
                    composer.endGroup(false);
                }
                NodeFactory nodeFactory = LayoutNodes.FACTORY;
                // The loading row holds a 28dp spinner and a label at 70% of the indicator colour
                // alpha, spaced 10dp apart.
                if (loading) {
                    composer.startReplaceGroup(-1242776776);
                    Modifier statusModifier = scope.align(base, SlotKeys.statusAlignment);
                    VerticalAlignment rowAlignment = SlotKeys.rowAlignment;
                    RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(10.0F, new CommonLambda((byte) 3)),
                            rowAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compositionKey);
                    CompositionLocals locals = composer.currentCompositionLocals();
                    Modifier materialized = UiUtils.materialize(composer, statusModifier);
                    // A layout node is created while inserting and reused otherwise. Its measure
                    // policy, locals, key hash and modifier are then set before its children.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, rowPolicy);
                    ComposeNodes.set(setLocals, composer, locals);
                    ComposeNodes.set(setKeyHash, composer, keyHash);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(setModifier, composer, materialized);
                    long indicatorColor = ColorUtils.indicatorColor;
                    ProgressIndicators.circular(Sizes.squareSize(base, 28.0F), indicatorColor, 2.0F, 0L, 0, 0.0F, composer, 438, 56);
                    TextViews.text(StringResources.get(2131296329, composer), null, ColorUtils.withAlpha(indicatorColor, 0.7F),
                            MathUtils.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1242389183);
                    composer.endGroup(false);
                }
                // The control panel requires not minimized, panel open, not editing and no open
                // dropdown menu.
                if (!minimized && Shared.isTrue(panelOpen) && !(Boolean) editingLayout.getValue() && (PackedVector) menuAnchor.getValue() == null) {
                    composer.startReplaceGroup(-1242232571);
                    PlaybackInfo info = (PlaybackInfo) playbackInfo.getValue();
                    boolean selectChanged = composer.changed(playbackInfo) | composer.changed(panelTarget) | composer.changedInstance(emulator);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == empty) {
                        selectValue = new PanelAction(emulator, playbackInfo, panelTarget, (byte) 15);
                        composer.updateRememberedValue(selectValue);
                    }
                    ValueTransform onSelect = (ValueTransform) selectValue;
                    boolean gestureChanged = composer.changed(gestureState);
                    Object gestureValue = composer.rememberedValue();
                    if (gestureChanged || gestureValue == empty) {
                        gestureValue = new GestureCallback(gestureState, (byte) 5);
                        composer.updateRememberedValue(gestureValue);
                    }
                    ValueSupplier onGesture = (ValueSupplier) gestureValue;
                    Cursor cursor = (Cursor) cursorState.getValue();
                    // A null cursor passes a null index.
                    Integer cursorIndex = cursor != null ? Integer.valueOf(cursor.index) : null;
                    boolean editChanged = composer.changed(onExit) | composer.changed(editingLayout);
                    Object editValue = composer.rememberedValue();
                    if (editChanged || editValue == empty) {
                        editValue = new ActionTask2(onExit, editingLayout, (byte) 22);
                        composer.updateRememberedValue(editValue);
                    }
                    ValueSupplier onEdit = (ValueSupplier) editValue;
                    boolean refreshChanged = composer.changed(onExit) | composer.changedInstance(link) | composer.changedInstance(emulator)
                            | composer.changed(minimized) | composer.changedInstance(lifecycleOwner) | composer.changed(editingLayout)
                            | composer.changedInstance(controller);
                    Object refreshValue = composer.rememberedValue();
                    if (refreshChanged || refreshValue == empty) {
                        refreshValue = new RefreshCallback(emulator, controller, onExit, link, minimized, lifecycleOwner, editingLayout);
                        composer.updateRememberedValue(refreshValue);
                    }
                    ValueTransform onRefresh = (ValueTransform) refreshValue;
                    // This repeats the refresh inputs and adds onPanelResult, so the focus action
                    // is also rebuilt when that callback changes.
                    boolean focusBase = composer.changed(onExit) | composer.changedInstance(link) | composer.changedInstance(emulator)
                            | composer.changed(minimized) | composer.changedInstance(lifecycleOwner) | composer.changed(editingLayout)
                            | composer.changedInstance(controller);
                    ValueTransform onPanelResult = this.onPanelResult;
                    boolean focusChanged = focusBase | composer.changed(onPanelResult);
                    Object focusValue = composer.rememberedValue();
                    if (focusChanged || focusValue == empty) {
                        focusValue = new WindowFocusAction(emulator, controller, link, onPanelResult, onExit, minimized, lifecycleOwner, editingLayout);
                        composer.updateRememberedValue(focusValue);
                    }
                    Shared.controlPanel(emulator, link, info, onSelect, onGesture, cursorIndex, onEdit, presentation, onRefresh,
                            (ValueSupplier) focusValue, composer, 16777288);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1241406111);
                    composer.endGroup(false);
                }
                PackedVector anchor = (PackedVector) menuAnchor.getValue();
                if (anchor == null) {
                    composer.startReplaceGroup(-1241327403);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1241327402);
                    long packed = anchor.packed;
                    Density density = (Density) composer.consume(Locals.DENSITY);
                    // Unpacks the anchor: the high 32 bits become float x and the low 32 bits
                    // float y, each converted to dp. A 1dp box at that offset anchors the
                    // dropdown.
                    Modifier menuModifier = Sizes.squareSize(Shared.offset(base, density.toDp(Float.intBitsToFloat((int) (packed >> 32))),
                            density.toDp(Float.intBitsToFloat((int) (packed & 0xffffffffL)))), 1.0F);
                    BoxMeasurePolicy boxPolicy = Layouts.boxPolicy(topStart, false);
                    int keyHash = Long.hashCode(composer.compositionKey);
                    CompositionLocals locals = composer.currentCompositionLocals();
                    Modifier materialized = UiUtils.materialize(composer, menuModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setPolicy, composer, boxPolicy);
                    ComposeNodes.set(setLocals, composer, locals);
                    ComposeNodes.set(setKeyHash, composer, keyHash);
                    ComposeNodes.reconcile(composer);
                    ComposeNodes.set(setModifier, composer, materialized);
                    boolean dismissChanged = composer.changed(menuAnchor) | composer.changed(menuSelection) | composer.changed(onExit)
                            | composer.changedInstance(link) | composer.changedInstance(emulator);
                    Object dismissValue = composer.rememberedValue();
                    if (dismissChanged || dismissValue == empty) {
                        dismissValue = new ActionSupplier(onExit, link, emulator, menuAnchor, menuSelection, (byte) 1);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Menus.dropdown(true, (ValueSupplier) dismissValue, null, 0L, null, null, null, 0L, 0.0F,
                            ComposableLambdas.remember(-2128524536, new SwitchEffectContent(this.menuItems, emulator, onExit, link, minimized,
                                    lifecycleOwner, menuAnchor, menuSelection), composer), composer, 6);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                // The cursor banner shows when not minimized, a cursor is set, the panel is closed
                // and editing is off. It sits 6dp below the top bar.
                ComposeUtils.animatedVisibility(!minimized && (Cursor) cursorState.getValue() != null && !Shared.isTrue(panelOpen)
                        && !(Boolean) editingLayout.getValue(),
                        PaddingUtils.padding(scope.align(base, SlotKeys.bannerAlignment), 0.0F, topBarHeight + 6.0F, 0.0F, 0.0F, 13),
                        Transitions.enter(null, 3), Transitions.exit(null, 3), null,
                        ComposableLambdas.remember(1344586057, new CursorContent(cursorState, (byte) 0), composer), composer, 200064);
            }
            return unit;
        }
        // Nothing needs recomposing, so the composer skips over this group's existing content.
        composer.skipToGroupEnd();
        return unit;
    }
}
