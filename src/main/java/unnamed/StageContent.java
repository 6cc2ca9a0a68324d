/*
 * Composes the touch-layout editor over the game stage. Each invocation checks the editing flag
 * and, only when it is on, composes the in-game editor with the graph link, session, screen mode
 * and stage references. The constructor stores the stage's other captured values and states as
 * they are, and invoke reads none of them.
 */
package unnamed;

/**
 * The game screen's stage: while its layout is edited, the touch-layout editor over it
 * (TouchLayoutEditor.inGame); the touch controls themselves are the input layer's (TouchControls).
 */
public final class StageContent implements ActionCallback2 {
    public final ImportInbox2 link;
    public final EmulatorSession session;
    public final ScreenMode mode;
    public final TouchStageReferences stage;
    public final double aspect;
    public final fm2 keyboard;
    public final ValueSupplier ownsGame;
    /**
     * The state checked on every invocation to decide whether the editor is composed.
     */
    public final MutableState editingLayout;
    public final LifecycleOwner lifecycleOwner;
    public final MutableState gestureState;
    public final GamePresentationPlan plan;
    public final LayoutScale layoutScale;
    public final MutableState playbackInfo;
    public final boolean casting;
    public final double factor;
    public final ValueHolder2 stageState;
    public final ValueHolder2 panelOpen;
    public final ValueHolder2 sessionStatus;
    public final MutableState stageExtra;
    public final MutableState cursorState;
    public final MutableState currentKey;
    public final LayoutKey layoutKey;
    public final MutableState savedRect;

    /**
     * Each argument is stored unchanged in the field of the same meaning; nothing is checked or
     * derived here.
     */
    public StageContent(ImportInbox2 link, EmulatorSession session, ScreenMode mode, TouchStageReferences stage, double aspect,
            fm2 keyboard, ValueSupplier ownsGame, MutableState editingLayout, LifecycleOwner lifecycleOwner, MutableState gestureState,
            GamePresentationPlan plan, LayoutScale layoutScale, MutableState playbackInfo, boolean casting, double factor,
            ValueHolder2 stageState, ValueHolder2 panelOpen, ValueHolder2 sessionStatus, MutableState stageExtra,
            MutableState cursorState, MutableState currentKey, LayoutKey layoutKey, MutableState savedRect) {
        this.link = link;
        this.session = session;
        this.mode = mode;
        this.stage = stage;
        this.aspect = aspect;
        this.keyboard = keyboard;
        this.ownsGame = ownsGame;
        this.editingLayout = editingLayout;
        this.lifecycleOwner = lifecycleOwner;
        this.gestureState = gestureState;
        this.plan = plan;
        this.layoutScale = layoutScale;
        this.playbackInfo = playbackInfo;
        this.casting = casting;
        this.factor = factor;
        this.stageState = stageState;
        this.panelOpen = panelOpen;
        this.sessionStatus = sessionStatus;
        this.stageExtra = stageExtra;
        this.cursorState = cursorState;
        this.currentKey = currentKey;
        this.layoutKey = layoutKey;
        this.savedRect = savedRect;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // While the flag is off, this lambda composes nothing, so the stage shows no editor.
        if (Shared.isOn(editingLayout)) {
            // The composer arrives as Object and is cast to Composer; editingLayout is passed
            // along with the rest.
            TouchLayoutEditor.inGame(link, session, mode, stage, editingLayout, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
