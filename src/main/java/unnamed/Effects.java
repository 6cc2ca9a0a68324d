package unnamed;

import java.util.ArrayList;

/**
 * Work gathered under LanConnectionManager's lock and run after it is released (flushPending):
 * timer handles to cancel, detached resources to close, a join to send, a retry to arm
 * (Trio of plan, token, delay).
 */
public final class Effects {
    public final ArrayList canceled = new ArrayList();
    public final ArrayList detached = new ArrayList();
    public Object join;
    public Object retry;

    public Effects(byte mask) {
    }

    /**
     * Material3 DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding), merged under this name where the touch-layout editor calls it.
     */
    public static void LaunchedEffect(Defaults3 text, ValueSupplier onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, UiComposer composer, int changed, int defaults) {
        ContentRenderer.render(text, onClick, (Alignment3) modifier, (ActionCallback2) leadingIcon, (ActionCallback2) trailingIcon,
                enabled, (ResultPolicy) colors, (ResultStore) contentPadding, (Composer) composer, changed);
    }

    /** SideEffect(effect): runs after each composition that reaches it. */
    public static void sideEffect(ValueSupplier effect, Composer composer) {
        composer.sideEffect(effect);
    }

    /** DropdownMenuItem(text, onClick, ...) as the game screen's popup menu calls it; bit 32 of defaults: enabled. */
    public static void runEffect(Drivers4 text, ValueSupplier onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        LaunchedEffect((Defaults3) text, onClick, modifier, leadingIcon, trailingIcon, (defaults & 32) != 0 || enabled, colors,
                contentPadding, (UiComposer) composer, changed, defaults);
    }
}
