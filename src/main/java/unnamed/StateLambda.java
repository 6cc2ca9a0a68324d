/*
 * Handles a click on a combo editor tab. When keyState already holds index, it returns Unit and
 * changes nothing. Otherwise it walks modeList and compares each EndpointShape's stable key with
 * stateMap's entry for index. Every match goes to ControlsKt.applyControlState, together with the
 * captured states and both maps.
 */
package unnamed;

/** Combo editor tab click: switches to the kind last chosen on tab index (ControlsKt.applyControlState), closing open menus. */
public final class StateLambda implements ea0 {
    public final int index;
    /**
     * Keyed by tab index; the value is compared with ControlsKt.stableControlKey of each control
     * in modeList.
     */
    public final java.util.Map stateMap;
    public final java.util.List modeList;
    public final MutableState keyState;
    public final MutableState modeState;
    public final java.util.Map optionMap;
    public final MutableState chordState;
    public final MutableState comboState;
    public final MutableState sequenceState;
    public final MutableState stepsState;
    public final MutableState pillState;
    public final MutableState repeatState;
    public final MutableState shapeState;
    public final MutableState loopState;
    public final MutableState turboState;
    public final MutableState limitState;

    public StateLambda(int index, java.util.Map stateMap, java.util.List modeList, MutableState keyState, MutableState modeState, java.util.Map optionMap, MutableState chordState, MutableState comboState, MutableState sequenceState, MutableState stepsState, MutableState pillState, MutableState repeatState, MutableState shapeState, MutableState loopState, MutableState turboState, MutableState limitState) {
        this.index = index;
        this.stateMap = stateMap;
        this.modeList = modeList;
        this.keyState = keyState;
        this.modeState = modeState;
        this.optionMap = optionMap;
        this.chordState = chordState;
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

    @Override
    public Object invoke() {
        // keyState holds the selected tab's index, so clicking the tab already shown does not
        // reapply its control state.
        if (((Number) keyState.getValue()).intValue() == index) {
            return Unit.INSTANCE;
        }
        // Every matching control is applied in list order, not only the first. If none matches, or
        // stateMap has no entry for index so that get returns null, nothing changes.
        for (Object control : modeList) {
            if (ControlsKt.stableControlKey((EndpointShape) control).equals(stateMap.get(index))) {
                ControlsKt.applyControlState(chordState, modeState, comboState, sequenceState, stepsState, pillState, repeatState, shapeState,
                        keyState, loopState, turboState, limitState, (EndpointShape) control, optionMap, stateMap);
            }
        }
        return Unit.INSTANCE;
    }
}
