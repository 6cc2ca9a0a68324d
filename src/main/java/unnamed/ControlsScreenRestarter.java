/*
 * Stores the nine arguments of one ControlsScreen call so that ControlsScreen can be run again
 * with the same values when the composer restarts that scope. invoke ignores its force argument.
 */
package unnamed;

/** Recomposes ControlsScreen with the arguments of its last composition. */
public final class ControlsScreenRestarter implements ta0 {
    public final int buttonMask;
    public final EndpointShape control;
    public final SlideMode content;
    public final InputMode title;
    public final ButtonShape shape;
    public final boolean enabled;
    public final ea0 onDismiss;
    public final va0 onApply;
    public final int changed;

    public ControlsScreenRestarter(int buttonMask, EndpointShape control, SlideMode content, InputMode title, ButtonShape shape, boolean enabled, ea0 onDismiss, va0 onApply, int changed) {
        this.buttonMask = buttonMask;
        this.control = control;
        this.content = content;
        this.title = title;
        this.shape = shape;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onApply = onApply;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer comes from this call rather than from the stored fields. ORing 1 into the
        // stored change flags sets their lowest bit on every restart, whatever value changed held.
        ControlsKt.ControlsScreen(buttonMask, control, content, title, shape, enabled, onDismiss, onApply, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
