/*
 * Renders a dialog's cancel button as a composable lambda, labelled with the platform's cancel
 * string, whose click calls onDismiss.
 */
package unnamed;

/** Composable lambdas of the controls screen; kind 6 is the dialog's dismiss button. */
public final class IndexedCallback implements ActionCallback2 {
    public final ea0 onDismiss;
    public final byte kind;

    public IndexedCallback(ea0 onDismiss, byte kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        // Bits 0–1 of changed decide whether this call may be skipped; a skipped call still closes
        // its group and draws nothing.
        if (!composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ControlParts.button(ResourceStrings.getStringRes(android.R.string.cancel, composer), true, () -> onDismiss.invoke(), composer);
        return Unit.INSTANCE;
    }
}
