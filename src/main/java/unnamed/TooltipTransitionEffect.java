/*
 * Click handler for the apply icon button on the controls screen. When enabled, build turns the
 * edit states into a control, checks it against the input mode, and rejects grouped controls that
 * are empty. Only a control that passes reaches onApply, along with the current slide mode, shape
 * and text values. A disabled button or a rejected control makes the click do nothing.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The controls screen's apply action in its icon-button form: builds the control from the edit
 * states and hands it, its slide mode, shape and label to onApply.
 */
public final class TooltipTransitionEffect implements ea0 {
    public final byte kind;
    public final QuadFunction onApply;
    public final MutableState controlState;
    public final MutableState chordItemsState;
    public final MutableState sequenceItemsState;
    public final MutableState pendingState;
    public final MutableState triggerState;
    public final MutableState slotState;
    public final MutableState detailsState;
    public final MutableState textState;
    public final MutableState shapeState;
    public final MutableState slideModeState;
    public final InputMode mode;
    public final ArrayList controls;
    /**
     * When false, invoke neither builds nor applies anything.
     */
    public final boolean enabled;

    public TooltipTransitionEffect(byte kind, QuadFunction onApply, MutableState controlState, MutableState chordItemsState, MutableState sequenceItemsState, MutableState pendingState, MutableState triggerState, MutableState slotState, MutableState detailsState, MutableState textState, MutableState shapeState, MutableState slideModeState, InputMode mode, ArrayList controls, boolean enabled) {
        this.kind = kind;
        this.onApply = onApply;
        this.controlState = controlState;
        this.chordItemsState = chordItemsState;
        this.sequenceItemsState = sequenceItemsState;
        this.pendingState = pendingState;
        this.triggerState = triggerState;
        this.slotState = slotState;
        this.detailsState = detailsState;
        this.textState = textState;
        this.shapeState = shapeState;
        this.slideModeState = slideModeState;
        this.mode = mode;
        this.controls = controls;
        this.enabled = enabled;
    }

    /** The control the states describe, or null when it cannot be applied: unavailable here, or a chord, combo or sequence left empty. */
    final EndpointShape build() {
        EndpointShape control = ControlsKt.controlFromState(controls, controlState, triggerState, chordItemsState, sequenceItemsState, slotState);
        // Both a null from controlFromState, meaning the states form no control, and a control
        // unavailable in the current mode are rejected here.
        if (control == null || !ControlsKt.isControlAvailable(control, mode)) {
            return null;
        }
        // Each of the four grouped kinds is refused when its list is empty, for example a chord
        // with no buttons; other control kinds pass without this check.
        if ((control instanceof ChordTarget && ((ChordTarget) control).buttons.isEmpty())
                || (control instanceof FiniteComboTarget && ((FiniteComboTarget) control).buttons.isEmpty())
                || (control instanceof SequenceTarget && ((SequenceTarget) control).steps.isEmpty())
                || (control instanceof SimultaneousGroup && ((SimultaneousGroup) control).items.isEmpty())) {
            return null;
        }
        return control;
    }

    @Override
    public Object invoke() {
        EndpointShape control = enabled ? build() : null;
        if (control != null) {
            // State values are read at click time, so the latest slide mode, shape and label edits
            // are the ones applied.
            onApply.apply(control, slideModeState.getValue(), shapeState.getValue(), textState.getValue());
        }
        return Unit.INSTANCE;
    }
}
