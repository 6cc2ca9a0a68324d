/*
 * Composes one session's stage inside a box. From the box size it derives orientation, aspect
 * ratio and remembered stage geometry, then picks a video rectangle. It then draws the video item,
 * an optional background spacer and, when the device has a known category, the session controls;
 * while disconnected it adds a status badge, an action row and a corner icon. All inputs come from
 * state holders passed in at construction and are read during composition. Each remembered value
 * is rebuilt only when its keys change or on first composition, and each branch opens a group with
 * its own key and closes it before returning.
 */
package unnamed;

import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

public final class SessionContent implements TriFunction {
    /**
     * Supplies the session's mode (its factory) and the device whose code selects a device
     * category.
     */
    public final ReadySource sessionProviders;
    public final PlaybackController coroutineScope;
    /**
     * Host source; null means there is no host, which disables host-only actions and hides the
     * round-trip time.
     */
    public final ReadySource hostState;
    public final ImportInbox2 actions;
    public final MutableState deviceId;
    public final MutableState isConnected;
    public final ValueHolder2 aspectRatio;
    public final ValueHolder2 isFullscreen;
    /**
     * Holds a Pair of session key and rect; the rect is reused only while its key equals the
     * current session key.
     */
    public final MutableState cachedState;
    public final ValueHolder2 insets;
    public final ValueHolder2 isReadOnly;
    public final ValueHolder2 title;
    public final ValueHolder2 uiState;
    public final ValueHolder2 fontScale;
    public final ValueHolder2 isDisabled;
    public final MutableState pendingState;
    public final MutableState statusState;
    public final DismissAction onDismiss;
    public final ReconnectState placeholder;

    public SessionContent(ReadySource sessionProviders, PlaybackController coroutineScope, ReadySource hostState,
            ImportInbox2 actions, MutableState deviceId, MutableState isConnected, MutableState aspectRatio,
            MutableState isFullscreen, MutableState cachedState, MutableState insets, MutableState isReadOnly,
            MutableState title, MutableState uiState, MutableState fontScale, MutableState isDisabled,
            MutableState pendingState, MutableState statusState, DismissAction onDismiss, ReconnectState placeholder) {
        this.sessionProviders = sessionProviders;
        this.coroutineScope = coroutineScope;
        this.hostState = hostState;
        this.actions = actions;
        this.deviceId = deviceId;
        this.isConnected = isConnected;
        this.aspectRatio = aspectRatio;
        this.isFullscreen = isFullscreen;
        this.cachedState = cachedState;
        this.insets = insets;
        this.isReadOnly = isReadOnly;
        this.title = title;
        this.uiState = uiState;
        this.fontScale = fontScale;
        this.isDisabled = isDisabled;
        this.pendingState = pendingState;
        this.statusState = statusState;
        this.onDismiss = onDismiss;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ReadySource providers = this.sessionProviders;
        ContentFactory mode = providers.factory;
        RoomStatus device = providers.device;
        // The three arguments are the BoxScope, the Composer and the changed-flags Integer; the
        // casts throw ClassCastException for any other types.
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        BoxAlignment topStart = SlotKeys.TOP_START;
        scope.getClass();
        // When bits 1 and 2 are both clear, the caller has left the scope's status unknown, so the
        // composer is asked: 4 if the scope changed, 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 1, 2 and 16, and only the value 18 (unchanged scope with bit 16
        // set) lets the composer skip. Example: changed = 18 gives 18 & 0x13 = 18, so the second
        // argument is false; changed = 20 gives 16, so it is true.
        boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 0x13) != 18);
        UnitValue unit = UnitValue.INSTANCE;
        if (shouldRun) {
            float maxWidth = scope.getMaxWidth();
            float maxHeight = scope.getMaxHeight();
            // A zero or negative width or height draws nothing and opens no group.
            if (!(maxWidth <= 0.0F) && !(maxHeight <= 0.0F)) {
                int landscape;
                // Landscape applies only when the box is strictly wider than tall; an 800 by 800
                // box counts as portrait.
                if (maxWidth > maxHeight) {
                    landscape = 1;
                } else {
                    landscape = 0;
                }
                Number code = device.code;
                IndexedItem category;
                // Without a device code there is no category, which later skips the controls and
                // can select the empty icon.
                if (code != null) {
                    int codeValue = code.intValue();
                    HostDeviceCategory.Companion.getClass();
                    category = DeviceCategories.byId(codeValue);
                } else {
                    category = null;
                }
                // Aspect ratio precedence is the aspectRatio state, then the category's
                // defaultRatio, then 4:3. Example: with no state value and no category, aspect is
                // 1.3333333333333333.
                Double ratio = (Double) aspectRatio.getValue();
                double aspect;
                if (ratio == null) {
                    if (category != null) {
                        ratio = category.defaultRatio;
                    } else {
                        ratio = null;
                    }
                    if (ratio == null) {
                        aspect = 1.3333333333333333;
                    } else {
                        aspect = ratio;
                    }
                } else {
                    aspect = ratio;
                }
                ScreenOrientation orientation = landscape != 0 ? ScreenOrientation.LANDSCAPE : ScreenOrientation.PORTRAIT;
                WeakHashMap cache = StateBox.cache;
                WindowInsets windowInsets = IntMath.rememberInsets(Updater.localInsets(composer).systemBars, composer);
                // The stage is rebuilt when width, height, orientation, aspect or insets change;
                // bitwise | instead of || runs every changed call, so each key is compared on
                // every pass instead of stopping at the first change.
                boolean stageChanged = composer.changedFloat(maxWidth) | composer.changedFloat(maxHeight)
                        | composer.changedInt(orientation.ordinal()) | composer.changedDouble(aspect)
                        | composer.changed(windowInsets);
                Object stageValue = composer.rememberedValue();
                Listener direction = Listener.Ltr;
                EmptyMarker empty = Sentinels.EMPTY;
                // A remembered value equal to Sentinels.EMPTY means nothing is stored in that slot
                // yet, so the value is always built on first composition.
                if (stageChanged || stageValue == empty) {
                    stageValue = Constraints3.create(maxWidth, maxHeight, orientation, aspect, 76.0,
                            windowInsets.left(direction), windowInsets.right(direction), windowInsets.top());
                    composer.updateRememberedValue(stageValue);
                }
                TouchStageReferences stage = (TouchStageReferences) stageValue;
                MutableState deviceIdState = this.deviceId;
                UUID currentId = (UUID) deviceIdState.getValue();
                VideoReference video = stage.video;
                VideoReference stageVideo = stage.video;
                // The session key follows the device id value, the orientation and the stage's
                // video reference.
                boolean keyChanged = composer.changed(currentId) | composer.changedInt(orientation.ordinal())
                        | composer.changed(video);
                Object keyValue = composer.rememberedValue();
                if (keyChanged || keyValue == empty) {
                    // requireNonNull throws if the device id is null at a moment when the key must
                    // be rebuilt.
                    keyValue = new SessionKey(Objects.requireNonNull((UUID) deviceIdState.getValue()), orientation, video, null);
                    composer.updateRememberedValue(keyValue);
                }
                SessionKey sessionKey = (SessionKey) keyValue;
                MutableState sessionKeyState = StateFactory.remember(sessionKey, composer);
                boolean fullscreen = (Boolean) this.isFullscreen.getValue();
                MutableState connectedState = this.isConnected;
                // The plan can supply a videoOverride, which takes precedence over any cached rect
                // or stage rect.
                GamePresentationPlan plan = ComposeUtils.computeOverlapRect(fullscreen, false, false,
                        (Boolean) connectedState.getValue(), stageVideo, aspect);
                Rect2 videoRect = plan.videoOverride;
                MutableState cachedState = this.cachedState;
                // Without an override, reuse the cached rect only if it belongs to the current session key.
                if (videoRect == null) {
                    Pair cached = (Pair) cachedState.getValue();
                    if (cached != null) {
                        if (!Equality.equal(cached.first, sessionKey)) {
                            cached = null;
                        }
                        if (cached != null) {
                            videoRect = (Rect2) cached.second;
                        } else {
                            videoRect = null;
                        }
                    } else {
                        videoRect = null;
                    }
                    // The last fallback is the stage video's own bounds, which can itself be null.
                    if (videoRect == null) {
                        videoRect = video.bounds;
                    }
                }
                ScrollDirection insetsValue = (ScrollDirection) insets.getValue();
                DefaultModifier base = DefaultModifier.INSTANCE;
                Alignment3 videoModifier;
                // The video modifier aligns to top start, offsets by the rect's left and top, and
                // sizes with the rect's right and bottom values; a null rect or a null result
                // gives Sizes.EMPTY.
                if (videoRect == null || (videoModifier = Sizes.size(Shared.offsetBy(Sizes.alignTo(base, topStart, true),
                        (float) videoRect.left, (float) videoRect.top), (float) videoRect.right,
                        (float) videoRect.bottom)) == null) {
                    videoModifier = Sizes.EMPTY;
                }
                PlaybackController controller = coroutineScope;
                SpeakerControls.ItemButton(controller, insetsValue, videoModifier, composer, 8);
                ReadySource host = this.hostState;
                // hostIsPlayer is false when there is no host, because a null factory is not an
                // instance of HostSeat.
                boolean hostIsPlayer = (host != null ? host.factory : null) instanceof HostSeat;
                ValueHolder2 readOnlyState = this.isReadOnly;
                // Only a non-read-only host whose factory is a HostSeat gets the background
                // spacer. Each branch opens a group with its own key so the composer can tell them
                // apart.
                if (hostIsPlayer && !(Boolean) readOnlyState.getValue()) {
                    composer.startReplaceableGroup(-921183114);
                    Boxes.spacer(Backgrounds.background(Sizes.EMPTY, HashSeeds.BRUSH, Shared.SHAPE), composer, 6);
                } else {
                    composer.startReplaceableGroup(1508143551);
                }
                composer.endGroup(false);
                MutableState pending = this.pendingState;
                ValueHolder2 connected;
                // With a known category the session controls are rendered in their own group;
                // otherwise an empty group with a different key keeps the group structure
                // consistent.
                if (category != null) {
                    composer.startReplaceableGroup(-921179101);
                    UUID sessionId = (UUID) deviceIdState.getValue();
                    sessionId.getClass();
                    String titleValue = (String) this.title.getValue();
                    // The title reaches the controls only when a host exists.
                    String hostTitle = host != null ? titleValue : null;
                    TouchLayoutReference controls = stage.controls;
                    Rect2 templateCanvas = stage.templateCanvas;
                    ValueHolder2 uiStateHolder = this.uiState;
                    FrameMetrics frame = ((MediaState) uiStateHolder.getValue()).frame;
                    float scale = ((Number) fontScale.getValue()).floatValue();
                    boolean connectedValue = (Boolean) connectedState.getValue();
                    // Each callback is remembered and rebuilt only when the controller instance or
                    // the device id state object changes, so recomposition otherwise passes the
                    // same callback. The byte argument selects the action the shared class
                    // performs: 1 here and 2 for the secondary click.
                    boolean clickChanged = composer.changedInstance(controller) | composer.changed(deviceIdState);
                    Object clickValue = composer.rememberedValue();
                    if (clickChanged || clickValue == empty) {
                        clickValue = new ClickCallback(controller, deviceIdState, (byte) 1);
                        composer.updateRememberedValue(clickValue);
                    }
                    ValueSupplier onClick = (ValueSupplier) clickValue;
                    boolean focusChanged = composer.changed(connectedState) | composer.changedInstance(controller)
                            | composer.changed(deviceIdState);
                    Object focusValue = composer.rememberedValue();
                    if (focusChanged || focusValue == empty) {
                        focusValue = new FocusCallback(controller, connectedState, deviceIdState, (byte) 0);
                        composer.updateRememberedValue(focusValue);
                    }
                    ValueSupplier onFocus = (ValueSupplier) focusValue;
                    InputMode inputMode;
                    // inputMode follows the session's own mode, not the host's factory that
                    // hostIsPlayer checks.
                    if (mode instanceof HostSeat) {
                        inputMode = InputMode.LAN_PLAYER;
                    } else {
                        inputMode = InputMode.LAN_SPECTATOR;
                    }
                    // connected is assigned in both branches so that the check after the if can
                    // read it.
                    connected = connectedState;
                    // Interaction requires a host, the disabled flag off and no pending operation.
                    boolean interactive = host != null && !(Boolean) this.isDisabled.getValue()
                            && !SpeakerControls.isTrue(pending);
                    // This action also captures the pending state, but it is keyed only on
                    // controller and device id state; pending comes from a final field, so it
                    // stays the same object for this instance.
                    boolean pendingChanged = composer.changedInstance(controller) | composer.changed(deviceIdState);
                    Object pendingValue = composer.rememberedValue();
                    if (pendingChanged || pendingValue == empty) {
                        pendingValue = new MutatePriority(controller, deviceIdState, pending, (byte) 17);
                        composer.updateRememberedValue(pendingValue);
                    }
                    PresenceSource presence = (PresenceSource) pendingValue;
                    boolean showControls;
                    // Controls show only if the plan allows them and one of three holds: the UI
                    // status is the default placeholder, the session is connected, or the mode
                    // equals EmptySeat.INSTANCE.
                    if (plan.controlsVisible && (Equality.equal(((MediaState) uiStateHolder.getValue()).status, Placeholders.DEFAULT)
                            || (Boolean) connected.getValue() || mode.equals(EmptySeat.INSTANCE))) {
                        showControls = true;
                    } else {
                        showControls = false;
                    }
                    boolean secondaryChanged = composer.changedInstance(controller) | composer.changed(deviceIdState);
                    Object secondaryValue = composer.rememberedValue();
                    if (secondaryChanged || secondaryValue == empty) {
                        secondaryValue = new ClickCallback(controller, deviceIdState, (byte) 2);
                        composer.updateRememberedValue(secondaryValue);
                    }
                    ValueSupplier onSecondary = (ValueSupplier) secondaryValue;
                    // The video surface lambda has a fixed key and captures the session key, its
                    // state, the controller, the device id state and the cached rect state.
                    LambdaHolder surface = BoundsUtils.composableLambda(2060400500,
                            new VideoSurfaceContent(sessionKeyState, sessionKey, controller, deviceIdState, cachedState), composer);
                    int initialFlags = FrameMetrics.INITIAL;
                    // Receives the category, session id, orientation, stage controls, video,
                    // template canvas, aspect, frame, font scale, connection flag and the
                    // callbacks built above.
                    Shared.renderSession(this.actions, category, sessionId, orientation, hostTitle, controls, stageVideo,
                            templateCanvas, aspect, frame, scale, connectedValue, onClick, onFocus, inputMode, interactive,
                            presence, showControls, onSecondary, null, null, null, 0.0F, surface, composer, 1073741832, 0,
                            3072, 7864320);
                    composer.endGroup(false);
                } else {
                    connected = connectedState;
                    composer.startReplaceableGroup(1509541279);
                    composer.endGroup(false);
                }
                // While disconnected, this draws the overlay (badge, action row and corner column)
                // and returns early; the connected path instead opens and closes an empty group.
                if (!(Boolean) connected.getValue()) {
                    composer.startReplaceableGroup(1509688560);
                    float insetLeft = windowInsets.left(direction);
                    float insetTop = windowInsets.top();
                    // A missing video rect counts as origin 0,0 when positioning the badge.
                    float rectLeft = (float) (videoRect != null ? videoRect.left : 0.0);
                    float rectTop = (float) (videoRect != null ? videoRect.top : 0.0);
                    // Badge x is max(rectLeft + 8, insetLeft + 8); y is insetTop + 8 in landscape
                    // and otherwise max(rectTop - 30, insetTop + 8). Example: portrait with
                    // rectTop 200 and insetTop 24 gives y = max(170, 32) = 170, while landscape
                    // gives 32.
                    Alignment3 badgeModifier = IntMath.padding(Backgrounds.background(Shared.offsetBy(base,
                            Math.max(rectLeft + 8.0F, insetLeft + 8.0F),
                            landscape != 0 ? insetTop + 8.0F : Math.max(rectTop - 30.0F, insetTop + 8.0F)),
                            HashSeeds.withAlpha(HashSeeds.BRUSH, 0.45F), CornerShapes.createFullyRounded()), 8.0F,
                            4.0F);
                    IntrinsicMeasurePolicy2 boxPolicy = Boxes.boxMeasure(topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Colors locals = composer.getCompositionLocals();
                    Alignment3 badgeMaterialized = LayoutNodeUtils.materialize(composer, badgeModifier);
                    Theme.INSTANCE.getClass();
                    // Emits a layout node directly: start a reusable node, create it when
                    // inserting or reuse the existing one, then set measure policy, locals,
                    // composite key and modifier. The matching endGroup(true) closes the node.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = Icons.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    RouterFunction setPolicy = SlotKeys.SET_MEASURE_POLICY;
                    Updater.set(setPolicy, composer, boxPolicy);
                    RouterFunction setLocals = SlotKeys.SET_LOCALS;
                    Updater.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    RouterFunction setKey = SlotKeys.SET_COMPOSITE_KEY;
                    Updater.set(setKey, composer, keyHashValue);
                    Updater.reset(composer);
                    RouterFunction setModifier = SlotKeys.SET_MODIFIER;
                    Updater.set(setModifier, composer, badgeMaterialized);
                    // The RTT is hidden by passing null when there is no host.
                    Integer rtt = ((LanGuestRuntimeState) this.statusState.getValue()).rttMillis;
                    if (host == null) {
                        rtt = null;
                    }
                    LayoutNodeUtils.bindLayout(mode, rtt, 0L, composer, 8);
                    composer.endGroup(true);
                    // The panel sits at PANEL_ALIGNMENT inside the system bar insets, is 42 high
                    // and uses fully rounded shapes for its background layers.
                    Alignment3 panelModifier = IntMath.paddingAll(IntMath.fillMaxSize(Backgrounds.background(Sizes.height(
                            IntMath.sizeIn(IntMath.insetsOf(scope.align(base, SlotKeys.PANEL_ALIGNMENT),
                                    IntMath.rememberInsets(Updater.localInsets(composer).systemBars, composer)), 0.0F, 8.0F,
                                    16.0F, 0.0F, 9), 42.0F), AddressUtils.color(4280032286L), CornerShapes.createFullyRounded()),
                            0.5F, HashSeeds.withAlpha(HashSeeds.SEED, 0.12F), CornerShapes.createFullyRounded()),
                            4.0F, 0.0F, 2);
                    VerticalAlignment centerVertically = SlotKeys.CENTER_VERTICALLY;
                    // Row children use 10 spacing and vertical centring.
                    MeasureStrategy rowPolicy = Layouts.box(new SpacingSpec(10.0F, new Logger((byte) 3)), centerVertically,
                            composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Colors rowLocals = composer.getCompositionLocals();
                    Alignment3 rowMaterialized = LayoutNodeUtils.materialize(composer, panelModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, rowLocals);
                    ErrnoFormatter.updateCompositeKey(rowKeyHash, composer, setKey, composer);
                    Updater.set(setModifier, composer, rowMaterialized);
                    // The row's action callbacks are remembered the same way and rebuilt only when
                    // the instances they capture change.
                    boolean providerChanged = composer.changedInstance(controller);
                    Object providerValue = composer.rememberedValue();
                    if (providerChanged || providerValue == empty) {
                        providerValue = new PlayerProvider(controller, (byte) 3);
                        composer.updateRememberedValue(providerValue);
                    }
                    // The first action is enabled only when a host is present and nothing is
                    // pending.
                    SocketUtils.clickable((ValueSupplier) providerValue, null, host != null && !SpeakerControls.isTrue(pending),
                            null, null, BoundsUtils.composableLambda(30607469, new Handler(host, (byte) 16), composer),
                            composer, 1572864, 58);
                    boolean dispatchChanged = composer.changedInstance(host) | composer.changedInstance(controller);
                    Object dispatchValue = composer.rememberedValue();
                    MutableState pendingHolder;
                    // pendingHolder is assigned in both branches and is the same pending state
                    // either way.
                    if (!dispatchChanged && dispatchValue != empty) {
                        pendingHolder = pending;
                    } else {
                        dispatchValue = new DispatchTask2(host, controller, pendingHolder = pending, (byte) 9);
                        composer.updateRememberedValue(dispatchValue);
                    }
                    ValueSupplier onDispatch = (ValueSupplier) dispatchValue;
                    DismissAction dismiss = this.onDismiss;
                    // The second action is enabled only when there is no dismiss action and
                    // nothing is pending.
                    SocketUtils.clickable(onDispatch, null, dismiss == null && !SpeakerControls.isTrue(pendingHolder), null,
                            null, IntMath.dismissIcon, composer, 1572864, 58);
                    // Closes the action row node.
                    composer.endGroup(true);
                    Alignment3 columnModifier = IntMath.padOnly(scope.align(base, SlotKeys.CORNER_ALIGNMENT), 24.0F);
                    HorizontalAlignment centerHorizontally = SlotKeys.CENTER_HORIZONTALLY;
                    Padding columnPolicy = DefaultStyleHolder.rememberStyle(Palette.surface, centerHorizontally, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Colors columnLocals = composer.getCompositionLocals();
                    Alignment3 columnMaterialized = LayoutNodeUtils.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setPolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    ErrnoFormatter.updateCompositeKey(columnKeyHash, composer, setKey, composer);
                    Updater.set(setModifier, composer, columnMaterialized);
                    // Corner icon precedence is the dismiss action, then the reconnect
                    // placeholder, then the placeholder icon for a writable HostSeat host, then
                    // the empty icon when the device has no code, and otherwise nothing; each
                    // choice has its own group key.
                    if (dismiss != null) {
                        composer.startReplaceableGroup(-634371494);
                        SpeakerControls.IconBox(BoundsUtils.composableLambda(-134701650,
                                new Clicker(dismiss, controller, (byte) 16), composer), composer, 6);
                        composer.endGroup(false);
                    } else {
                        ReconnectState reconnect = this.placeholder;
                        if (reconnect != null) {
                            composer.startReplaceableGroup(-634358727);
                            SpeakerControls.IconBox(BoundsUtils.composableLambda(1315466981,
                                    new Handler(reconnect, (byte) 17), composer), composer, 6);
                            composer.endGroup(false);
                        } else if ((host != null ? host.factory : null) instanceof HostSeat
                                && !(Boolean) readOnlyState.getValue()) {
                            composer.startReplaceableGroup(-634345384);
                            SpeakerControls.IconBox(IntMath.placeholderIcon, composer, 6);
                            composer.endGroup(false);
                        } else if (device.code == null) {
                            composer.startReplaceableGroup(-634336300);
                            SpeakerControls.IconBox(IntMath.emptyIcon, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1810766473);
                            composer.endGroup(false);
                        }
                    }
                    // Closes the column node and then the disconnected group opened above, before
                    // the early return.
                    composer.endGroup(true);
                    composer.endGroup(false);
                    return unit;
                }
                // In the connected case, an empty group with its own key takes the place of the
                // overlay.
                composer.startReplaceableGroup(1513331711);
                composer.endGroup(false);
            }
            return unit;
        }
        // The composer reported nothing to do, so the content of the whole group is skipped.
        composer.skipToGroupEnd();
        return unit;
    }
}
