package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.taldelix.nova.MainActivity;

import kotlinx.coroutines.flow.Flow;

/**
 * The game screen of a window while its session runs: remembers the states GameScreenContent takes
 * and composes it in a BoxWithConstraints. MainContent (kind 6) composes it in place of the library.
 */
public final class GameScreen {
    private GameScreen() {}

    public static void show(MainActivity activity, EmulatorSession session, PipController pip, RoomRequest token,
            PresentationController presentation, UiComposer composer) {
        composer.startReplaceGroup(-1603517093);
        ImportInbox2 link = activity.getGraph();
        // One set of states for each session: a new game starts with a fresh screen.
        MutableState[] s = (MutableState[]) ComposeEffects.keyed(composer, new Object[] {session}, () -> {
            MutableState[] states = new MutableState[14];
            for (int i = 0; i < states.length; i++) states[i] = StateFactory.mutableStateOf(null);
            // editing layout, panel target, gesture state, panel open, overlap: off at first.
            for (int i : new int[] {2, 3, 5, 7, 9}) states[i].setValue(Boolean.FALSE);
            states[8].setValue(SessionLoading.INSTANCE);
            return states;
        });
        MutableState menuAnchor = s[0], menuSelection = s[1], editingLayout = s[2], panelTarget = s[3], playbackInfo = s[4],
                gestureState = s[5], scaleOverride = s[6], panelOpen = s[7], sessionStatus = s[8], overlapEnabled = s[9],
                savedRect = s[10], stageState = s[11], stageExtra = s[12], cursorState = s[13];
        // The screen shows loading until the session runs on the core; the panel follows its target.
        ValueHolder2 player = StageUtils.collectAsState(session.playerStateRef, composer);
        SessionStatus status = Equality.areEqual(player.getValue(), ActiveSessionState.INSTANCE) ? SessionReady.INSTANCE : SessionLoading.INSTANCE;
        if (sessionStatus.getValue() != status) sessionStatus.setValue(status);
        if (!Equality.areEqual(panelOpen.getValue(), panelTarget.getValue())) panelOpen.setValue(panelTarget.getValue());
        GameExternalDisplayUiState display = (GameExternalDisplayUiState) StageUtils.collectAsState(presentation.stateHolder, composer).getValue();
        boolean minimized = (Boolean) StageUtils.collectAsState(pip.inPipState, composer).getValue();
        Object[] held = (Object[]) ComposeEffects.keyed(composer, new Object[] {activity, token}, () -> new Object[] {
                // The game screen owns the running game while this window instance holds the focus.
                GameScreenParts.supplier(() -> activity.getGraph().bindingManager.registry.isFocused(token)),
                new Disposable(null, (Runnable) () -> hideKeyboard(activity)),
                GameScreenParts.transform(section -> {
                    activity.navigateTo((NavSection) section);
                    return Unit.INSTANCE;
                })});
        ValueSupplier ownsGame = (ValueSupplier) held[0];
        Disposable keyboard = (Disposable) held[1];
        ValueTransform onPanelResult = (ValueTransform) held[2];
        // Leaving the game: the Exit game shortcut and the panel's exit go the same way.
        ValueSupplier leave = GameScreenParts.supplier(() -> {
            session.pause();
            new WindowFocusAction(session, keyboard, link, onPanelResult, ownsGame, minimized, activity, editingLayout).invoke();
            return Unit.INSTANCE;
        });
        // The popup menu's items (ViewEffect) close it, the game going on, and run as the window's shortcuts.
        MutableState onMenuItem = ComposeEffects.rememberUpdated(GameScreenParts.transform(action -> {
            GameScreenParts.dismissMenu(ownsGame, link, session, menuAnchor, menuSelection);
            shortcut((EmulatorAction) action, activity, session, leave);
            return Unit.INSTANCE;
        }), composer);
        GameScreenContent content = new GameScreenContent(display.casting, menuAnchor, menuSelection, ownsGame, link, session,
                minimized, display.mainProducer, presentation, activity, editingLayout, keyboard, panelTarget, playbackInfo,
                gestureState, onPanelResult, scaleOverride, panelOpen, sessionStatus, overlapEnabled, savedRect, stageState,
                stageExtra, cursorState, onMenuItem);
        // The touch controls' actions (MultiStepHandler kind 2) act on this screen's game; their Menu asks for the menu.
        Object actions = ComposeEffects.keyed(composer, new Object[] {session, ownsGame},
                () -> new MultiStepHandler(ownsGame, link, session, activity, keyboard, gestureState, (byte) 2));
        composer.provide(new Object[] {TouchControls.ACTIONS.provides(actions)}, (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> {
            BoxWithConstraintsLayout.box(Sizes.FILL, content, (UiComposer) k);
            return Unit.INSTANCE;
        });
        // The quick menu asked for (the top bar's, the panel's, an on-screen Menu) opens the popup menu as a long press does,
        // in the panel's place.
        if (Shared.isOn(gestureState)) {
            composer.sideEffect((kotlin.jvm.functions.Function0<Object>) () -> {
                gestureState.setValue(Boolean.FALSE);
                new PanelAction(session, playbackInfo, panelTarget, (byte) 15).invoke(Boolean.FALSE);
                return GameScreenParts.openMenu(ownsGame, link, session, menuAnchor, menuSelection);
            });
        }
        // A game paused from the top bar, the popup menu or a page over it resumes from here (ActionSupplier kind 3).
        MutableState paused = StageUtils.collectAsState(session.pausedState, composer);
        composer.startReplaceGroup(-1603517094);
        if ((Boolean) paused.getValue() && !minimized && status == SessionReady.INSTANCE && !Shared.isTrue(panelOpen) && menuAnchor.getValue() == null) {
            LibraryUi.button(LibraryUi.str(R.string.game_resume, composer), new ActionSupplier(ownsGame, link, session, activity, playbackInfo,
                    (byte) 3), composer);
        }
        composer.endReplaceGroup();
        // Back (CombinedEffectTask kind 0): dismisses the popup menu, ends layout editing, closes the control
        // panel, else resumes a paused game or pauses it. A game window's Back is the window's own (back to the
        // library, TaskDispatcher kind 21).
        SocketUtils.render(!minimized && NoneState.MAIN_ID.equals(activity.getWindowId()), new CombinedEffectTask(ownsGame, session,
                menuAnchor, link, menuSelection, editingLayout, playbackInfo, panelTarget, paused), composer, 0, 0);
        // The window's Ctrl shortcuts reach the game while it shows (MainActivity hands them to inputHandler.secondary).
        MutableState onShortcut = ComposeEffects.rememberUpdated(GameScreenParts.transform(action -> {
            shortcut((EmulatorAction) action, activity, session, leave);
            return Unit.INSTANCE;
        }), composer);
        SocketUtils.disposableEffect(activity.inputHandler, new MessageDispatchLambda(activity.inputHandler, onShortcut, (byte) 18), composer);
        // The session's messages (a state saved or loaded, or not) as toasts (CoreLoader.kt's forwardMessages).
        SocketUtils.launchedEffect(new Object[] {session}, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, k) ->
                Kx.await(k, c -> CoreLoaderKt.forwardMessages(() -> (Flow) session.toaster.kx, id -> Toasts.show(activity, id), c)), composer);
        composer.endReplaceGroup();
    }

    // A window shortcut in the game: quick save and load (slot "0"), fast forward, exit, back, and the
    // library's import and settings with the game paused.
    static void shortcut(EmulatorAction action, MainActivity activity, EmulatorSession session, ValueSupplier leave) {
        Navigator navigator = activity.getGraph().navigator;
        switch (action) {
            case QUICK_SAVE:
                session.saveState("0");
                break;
            case QUICK_LOAD:
                session.loadState("0");
                break;
            case FAST_FORWARD:
                session.toggleSpeed();
                break;
            case EXIT:
                leave.invoke();
                break;
            case MENU_BACK:
                activity.onBackPressed();
                break;
            case IMPORT:
                session.pause();
                navigator.showImport(session.sessionId, true, activity.getWindowId());
                break;
            default:
                session.pause();
                navigator.open(NavSection.SETTINGS);
        }
    }

    private static void hideKeyboard(MainActivity activity) {
        View focused = activity.getCurrentFocus();
        InputMethodManager ime = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && ime != null) ime.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }
}
