package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The controls screen's content: the control kinds available in this mode, and for a button or
 * turbo control the buttons to choose from. Choosing a kind switches the edit states over to it
 * (ControlsKt.applyControlState keeps the old kind's values for a later switch back).
 */
public final class ControlListPanelKt implements ActionCallback2 {
    public final boolean enabled;
    public final ArrayList regularButtons;
    public final ArrayList triggerButtons;
    public final List buttons;
    public final ArrayList controls;
    public final Map categoryDefaults;
    public final Map snapshots;
    public final MutableState priorityState;
    public final MutableState controlState;
    public final MutableState expandedState;
    public final MutableState triggerState;
    public final MutableState chordItemsState;
    public final MutableState sequenceItemsState;
    public final MutableState slideModeState;
    public final MutableState slotState;
    public final MutableState shapeState;
    public final MutableState dialogState;
    public final MutableState detailsState;
    public final MutableState pendingState;
    public final MutableState textState;
    public final InputMode title;

    public ControlListPanelKt(boolean enabled, ArrayList regularButtons, ArrayList triggerButtons, List buttons, ArrayList controls, Map categoryDefaults, Map snapshots, MutableState priorityState, MutableState controlState, MutableState expandedState, MutableState triggerState, MutableState chordItemsState, MutableState sequenceItemsState, MutableState slideModeState, MutableState slotState, MutableState shapeState, MutableState dialogState, MutableState detailsState, MutableState pendingState, MutableState textState, InputMode title) {
        this.enabled = enabled;
        this.regularButtons = regularButtons;
        this.triggerButtons = triggerButtons;
        this.buttons = buttons;
        this.controls = controls;
        this.categoryDefaults = categoryDefaults;
        this.snapshots = snapshots;
        this.priorityState = priorityState;
        this.controlState = controlState;
        this.expandedState = expandedState;
        this.triggerState = triggerState;
        this.chordItemsState = chordItemsState;
        this.sequenceItemsState = sequenceItemsState;
        this.slideModeState = slideModeState;
        this.slotState = slotState;
        this.shapeState = shapeState;
        this.dialogState = dialogState;
        this.detailsState = detailsState;
        this.pendingState = pendingState;
        this.textState = textState;
        this.title = title;
    }

    public final void choose(EndpointShape control) {
        ControlsKt.applyControlState(expandedState, controlState, triggerState, chordItemsState, sequenceItemsState, slideModeState,
                slotState, shapeState, priorityState, dialogState, detailsState, pendingState, control, snapshots, categoryDefaults);
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String selected = (String) controlState.getValue();
        for (Object item : controls) {
            EndpointShape control = (EndpointShape) item;
            if (!ControlsKt.isControlAvailable(control, title)) {
                continue;
            }
            String key = ControlsKt.stableControlKey(control);
            String label = ControlsKt.controlLabel(control, composer);
            ControlParts.button(key.equals(selected) ? "• " + label : label, enabled, () -> choose(control), composer);
        }
        if ("normal".equals(selected) || "turbo".equals(selected)) {
            for (Object button : triggerButtons) {
                String name = ControlParts.buttonName(button);
                ControlParts.button(button == triggerState.getValue() ? "• " + name : name, enabled, () -> triggerState.setValue(button), composer);
            }
        }
        return Unit.INSTANCE;
    }
}
