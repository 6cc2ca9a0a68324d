package unnamed;

/** Combo editor add-step menu: one item per button; a step is added while under the limit of 16 steps. */
public final class BinaryLambda implements ua0 {
    static final int MAX_STEPS = 16;
    public final java.util.List comboGroups;
    public final MutableState modeState;
    public final MutableState stepsState;
    public final MutableState loopState;
    public final MutableState sequenceState;
    public final MutableState limitState;

    public BinaryLambda(java.util.List comboGroups, MutableState modeState, MutableState stepsState, MutableState loopState, MutableState sequenceState, MutableState limitState) {
        this.comboGroups = comboGroups;
        this.modeState = modeState;
        this.stepsState = stepsState;
        this.loopState = loopState;
        this.sequenceState = sequenceState;
        this.limitState = limitState;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object button : comboGroups) {
            ComboMenus.item(ControlParts.buttonName(button), () -> {
                java.util.List steps = new java.util.ArrayList((java.util.List) stepsState.getValue());
                if (steps.size() >= MAX_STEPS) {
                    limitState.setValue(2131296801);
                } else {
                    steps.add(new ComboStep((ModeKey) button, false));
                    stepsState.setValue(steps);
                }
                loopState.setValue(Boolean.FALSE);
            }, composer);
        }
        return Unit.INSTANCE;
    }
}
