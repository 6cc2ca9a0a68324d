/*
 * Composes the items of a combo editor's kind menu from modeList, skipping each kind that
 * ControlsKt.isControlAvailable rejects for the current input mode. A click on an item calls
 * choose, which hands the chosen control, all twelve editor states and both maps to
 * ControlsKt.applyControlState. The lambda keeps no state of its own. Everything it changes lives
 * in the MutableStates and maps the editor passed in, so one choice updates every field of the
 * editor at once.
 */
package unnamed;

/** Combo editor kind menu: one item per kind available here; choosing one switches the editor to it and closes the menu. */
public final class ControlLambda implements ua0 {
    public final java.util.List modeList;
    public final MutableState keyState;
    public final InputMode theme;
    public final java.util.Map optionMap;
    public final java.util.Map stateMap;
    public final MutableState chordState;
    public final MutableState modeState;
    public final MutableState comboState;
    public final MutableState sequenceState;
    public final MutableState stepsState;
    public final MutableState pillState;
    public final MutableState repeatState;
    public final MutableState shapeState;
    public final MutableState loopState;
    public final MutableState turboState;
    public final MutableState limitState;

    public ControlLambda(java.util.List modeList, MutableState keyState, InputMode theme, java.util.Map optionMap, java.util.Map stateMap, MutableState chordState, MutableState modeState, MutableState comboState, MutableState sequenceState, MutableState stepsState, MutableState pillState, MutableState repeatState, MutableState shapeState, MutableState loopState, MutableState turboState, MutableState limitState) {
        this.modeList = modeList;
        this.keyState = keyState;
        this.theme = theme;
        this.optionMap = optionMap;
        this.stateMap = stateMap;
        this.chordState = chordState;
        this.modeState = modeState;
        this.comboState = comboState;
        this.sequenceState = sequenceState;
        this.stepsState = stepsState;
        this.pillState = pillState;
        this.repeatState = repeatState;
        this.shapeState = shapeState;
        this.loopState = loopState;
        this.turboState = turboState;
        this.limitState = limitState;
    }

    /** Switches the editor to control (ControlsKt.applyControlState keeps the old kind's values for a switch back). */
    final void choose(EndpointShape control) {
        // The argument order differs from field order, with keyState passed ninth after
        // shapeState. Keep it matching applyControlState's parameters when adding a state.
        ControlsKt.applyControlState(chordState, modeState, comboState, sequenceState, stepsState, pillState, repeatState, shapeState,
                keyState, loopState, turboState, limitState, control, optionMap, stateMap);
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        // The low two bits of changed tell the composer whether inputs may have changed. When it
        // declines to run, skipToGroupEnd keeps the items already composed.
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Items follow modeList order. An empty list, or one whose kinds are all unavailable,
        // composes no items at all.
        for (Object item : modeList) {
            EndpointShape control = (EndpointShape) item;
            if (!ControlsKt.isControlAvailable(control, theme)) {
                continue;
            }
            // control is a new local on each pass of the loop, so each click lambda captures its
            // own kind.
            ComboMenus.item(ControlsKt.controlLabel(control, composer), () -> choose(control), composer);
        }
        return Unit.INSTANCE;
    }
}
