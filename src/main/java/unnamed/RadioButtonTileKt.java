package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The controls screen's confirm button: builds the control from the edit states and hands it, its
 * slide mode, shape and label to onApply. A chord or combo without buttons and a sequence without
 * steps cannot be applied.
 */
public final class RadioButtonTileKt implements ActionCallback2 {
    public final int buttonMask;
    public final va0 onApply;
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
    public final InputMode title;
    public final ArrayList controls;
    public final boolean enabled;

    public RadioButtonTileKt(int buttonMask, va0 onApply, MutableState controlState, MutableState chordItemsState, MutableState sequenceItemsState, MutableState pendingState, MutableState triggerState, MutableState slotState, MutableState detailsState, MutableState textState, MutableState shapeState, MutableState slideModeState, InputMode title, ArrayList controls, boolean enabled) {
        this.buttonMask = buttonMask;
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
        this.title = title;
        this.controls = controls;
        this.enabled = enabled;
    }

    /** The control the states describe, or null when it cannot be applied. */
    public final EndpointShape build() {
        return build(controls, controlState, triggerState, chordItemsState, sequenceItemsState, slotState, title);
    }

    static EndpointShape build(java.util.ArrayList controls, MutableState controlState, MutableState triggerState, MutableState chordItemsState, MutableState sequenceItemsState, MutableState slotState, InputMode title) {
        EndpointShape control = ControlsKt.controlFromState(controls, controlState, triggerState, chordItemsState, sequenceItemsState, slotState);
        if (control == null || !ControlsKt.isControlAvailable(control, title)) {
            return null;
        }
        if ((control instanceof ChordTarget && ((ChordTarget) control).buttons.isEmpty())
                || (control instanceof FiniteComboTarget && ((FiniteComboTarget) control).buttons.isEmpty())
                || (control instanceof SequenceTarget && ((SequenceTarget) control).steps.isEmpty())
                || (control instanceof SimultaneousGroup && ((SimultaneousGroup) control).items.isEmpty())) {
            return null;
        }
        return control;
    }

    public final void apply() {
        EndpointShape control = build();
        if (control == null) {
            return;
        }
        ((kotlin.jvm.functions.Function4) onApply).invoke(control, slideModeState.getValue(), shapeState.getValue(), textState.getValue());
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ControlParts.button(ResourceStrings.getStringRes(android.R.string.ok, composer), enabled && build() != null, this::apply, composer);
        return Unit.INSTANCE;
    }
}
