/*
 * Routes one of five callbacks, chosen by the kind byte, into a shared TextInputState. Kind 0
 * stores layout coordinates and kind 1 applies a new field value. Kinds 2 and 3 run an action, and
 * any other kind records focus. Each branch casts its argument to the type that kind expects, so a
 * mismatched argument throws ClassCastException. Every branch except kind 3 returns
 * UnitValue.instance.
 */
package unnamed;

public final class ActionHandler implements ValueTransform {
    /**
     * Values 0 to 3 pick their own branch; any other value falls to the focus branch.
     */
    public final byte kind;
    public final TextInputState state;

    public ActionHandler(TextInputState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        UnitValue result = UnitValue.instance;
        TextInputState state = this.state;
        switch (kind) {
            case 0: {
                Coordinates coordinates = (Coordinates) value;
                TextLayoutHolder vectorNode = state.layoutHolder();
                // Coordinates are dropped when no layout holder exists yet.
                if (vectorNode != null) {
                    vectorNode.coordinates = coordinates;
                }
                return result;
            }
            case 1: {
                ObservableState valueBox = state.menuShown;
                FieldValue fieldValue = (FieldValue) value;
                String text = fieldValue.content.text;
                StyledText selection = state.currentText;
                // Handle and menu state are touched only when the text differs from the current
                // text; a null current text compares as null.
                if (!Equality.areEqual(text, selection != null ? selection.text : null)) {
                    HandleState none = HandleState.None;
                    state.handleState.setValue(none);
                    // If the menu was open, only the menu is closed and handlesShown stays as it
                    // was.
                    if ((Boolean) valueBox.getValue()) {
                        valueBox.setValue(Boolean.FALSE);
                    } else {
                        state.handlesShown.setValue(Boolean.FALSE);
                    }
                }
                // Selection and composition are both reset to the same empty range before
                // onValueChange sees the new value.
                long range = RangeValues.empty;
                state.updateSelectionRange(range);
                state.updateCompositionRange(range);
                state.onValueChange.invoke(fieldValue);
                Performer performer = state.performer;
                Dispatcher dispatcher = performer.dispatcher;
                // Invalidation happens only once the performer has a dispatcher.
                if (dispatcher != null) {
                    performer.invalidate();
                }
                return result;
            }
            case 2: {
                DefaultValue defaultValue = (DefaultValue) value;
                state.actionRunner.run(defaultValue.value);
                return result;
            }
            case 3: {
                DefaultValue defaultValue = (DefaultValue) value;
                // Unlike kind 2, this kind returns the runner's own result.
                return state.actionRunner.run(defaultValue.value);
            }
            default: {
                // Default branch: the argument must be a Boolean, and it is stored as the focus
                // value.
                Boolean boolResult = (Boolean) value;
                boolResult.booleanValue();
                state.hasFocus.setValue(boolResult);
                return result;
            }
        }
    }
}
