/*
 * Runs one text-field action, chosen by the kind byte, against the owning TextFieldContext. The
 * actions are a layout-node refresh, copy, cut, paste, select-all, sending the configured IME
 * action, or bringing up input. Kinds 0 and 4 return Unit, and every other kind returns
 * Boolean.TRUE.
 */
package unnamed;

public final class ActionCallback implements ValueSupplier {
    public final byte kind;
    public final TextFieldContext owner;

    public ActionCallback(TextFieldContext owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object obj = Unit.INSTANCE;
        TextFieldContext owner = this.owner;
        switch (kind) {
            case 0:
                LayoutNodeUtils.refresh(owner);
                return obj;
            case 1:
                owner.selectionManager.copy(true);
                break;
            case 2:
                owner.selectionManager.cut(true);
                break;
            case 3:
                owner.selectionManager.paste();
                break;
            case 4:
                LayoutNodeUtils.refresh(owner);
                return obj;
            case 5:
                owner.selectionManager.selectAll();
                break;
            case 6:
                // The IME action code comes from the owner's imeOptions and goes to the handler of
                // the action runner's session.
                ImeActionRunner actionRunner = owner.state.actionRunner;
                int imeAction = owner.imeOptions.imeAction;
                actionRunner.session.handler.onImeAction(imeAction);
                break;
            // Every kind outside 0–6 lands here. Without focus it only asks the focus requester
            // for focus. With focus it shows the software keyboard, and does nothing when there is
            // no input session.
            default:
                EditorState state = owner.state;
                FocusRequesterHolder focusRequesterHolder = owner.focusRequester;
                if (!state.hasFocus()) {
                    FocusRequesterHolder.requestFocus(focusRequesterHolder);
                } else {
                    InputSession inputSession = state.inputSession;
                    if (inputSession != null) {
                        ((SoftwareKeyboard) inputSession).showKeyboard();
                    }
                }
                return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }
}
