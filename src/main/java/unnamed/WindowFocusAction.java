/*
 * Supplier that runs one of two window-related actions, chosen by which constructor built it. Mode
 * 0 may finish the window through settings.bindingManager and navigate to LIBRARY. Mode 1 reacts
 * to whether the host View has window focus. Both modes use the Shared.m check over callback,
 * settings, session, enabled and options, and both return hp2.a.
 */
package unnamed;

import android.view.View;

public final class WindowFocusAction implements ValueSupplier {
    public final byte mode;
    /**
     * owner and result change type with mode: an fm2 and a ValueTransform in mode 0, and a View
     * and a MutableState in mode 1.
     */
    public final Object owner;
    public final ValueSupplier callback;
    public final ImportInbox2 settings;
    public final EmulatorSession session;
    public final boolean enabled;
    public final o51 options;
    public final MutableState stateHolder;
    public final Object result;

    public WindowFocusAction(EmulatorSession session, fm2 owner, ImportInbox2 settings, ValueTransform result, ValueSupplier callback, boolean enabled, o51 options, MutableState stateHolder) {
        this.mode = 0;
        this.session = session;
        this.owner = owner;
        this.settings = settings;
        this.result = result;
        this.callback = callback;
        this.enabled = enabled;
        this.options = options;
        this.stateHolder = stateHolder;
    }

    public WindowFocusAction(View hostView, ValueSupplier callback, ImportInbox2 settings, EmulatorSession session, boolean enabled, o51 options, MutableState stateHolder, MutableState result) {
        this.mode = 1;
        this.owner = hostView;
        this.callback = callback;
        this.settings = settings;
        this.session = session;
        this.enabled = enabled;
        this.options = options;
        this.stateHolder = stateHolder;
        this.result = result;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        hp2 unit = hp2.a;
        Object result = this.result;
        MutableState stateHolder = this.stateHolder;
        o51 options = this.options;
        boolean enabled = this.enabled;
        EmulatorSession session = this.session;
        ImportInbox2 settings = this.settings;
        ValueSupplier callback = this.callback;
        Object owner = this.owner;
        switch (mode) {
            // This acts only when Shared.m passes, the session is paused and
            // Shared.isTrue(stateHolder) is false. The flag value is unboxed, so it must hold a
            // Boolean.
            case 0: {
                fm2 disposable = (fm2) owner;
                ValueTransform valueTransform = (ValueTransform) result;
                // Short-circuiting means the paused-state read and its cast run only after
                // Shared.m passes.
                if (Shared.m(callback, settings, session, enabled, options) &&
                        ((Boolean) session.pausedState.d.getValue()).booleanValue() && !Shared.isTrue(stateHolder)) {
                    disposable.b();
                    // It moves to LIBRARY only if finishWindow(session) agrees, after
                    // disposable.b() has already run.
                    if (settings.bindingManager.finishWindow(session)) {
                        valueTransform.i(NavSection.LIBRARY);
                    }
                }
                return unit;
            }
            default: {
                View view = (View) owner;
                // The MutableState given to the mode-1 constructor must also be an le1, or this
                // cast throws.
                le1 focusLost = (le1) result;
                // Window focus is checked first, so Shared.m is evaluated only while the view has
                // focus.
                if (view.hasWindowFocus() &&
                        Shared.m(callback, settings, session, enabled, options)) {
                    // With focus present and the check passing, the holder is cleared to null and
                    // the focus-lost flag reset to FALSE; otherwise Shared.n receives both.
                    stateHolder.setValue(null);
                    focusLost.setValue(Boolean.FALSE);
                } else {
                    Shared.n(callback, settings, session, stateHolder, focusLost);
                }
                return unit;
            }
        }
    }
}
