/*
 * Handles one of two events, chosen by kind; the setter given at construction is the target in
 * both cases. Kind 0 marks a toggle input and registers the setter. Any other kind turns an
 * AutofillValue into an on/off toggle state. The Boolean result reports whether a toggle state was
 * applied.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillToggleHandler
implements ValueTransform {
    /**
     * 0 selects the registration path; every other value selects the autofill path.
     */
    public final byte kind;
    public final ToggleSetter setter;

    public AutofillToggleHandler(ToggleSetter toggleSetter, byte kind) {
        this.kind = kind;
        this.setter = toggleSetter;
    }

    @Override
    public final Object apply(Object object) {
        byte kind = this.kind;
        ToggleSetter toggleSetter = this.setter;
        switch (kind) {
            default: {
                Boolean toggle;
                AutofillValue autofillValue = ((AutofillEvent)object).value;
                // Only toggle values are accepted: true maps to On and false to Off, stored
                // through the setter under the autofill toggle key, and the call returns true. A
                // null toggle value or a non-toggle value returns false.
                if (autofillValue.isToggle()) {
                    toggle = autofillValue.getToggleValue();
                    boolean handled = true;
                    if (toggle != null) {
                        ToggleState state;
                        if (toggle.booleanValue()) {
                            state = ToggleState.On;
                        } else {
                            state = ToggleState.Off;
                        }
                        Transformer2[] transformer2Array = ToggleDefs.PROPERTIES;
                        AccessibilityKey accessibilityKey = AutofillKeys.TOGGLE;
                        Transformer2 transformer2 = ToggleDefs.PROPERTIES[26];
                        // getClass throws NullPointerException if the key is null, before the
                        // setter is called.
                        accessibilityKey.getClass();
                        toggleSetter.set(accessibilityKey, state);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                toggle = null;
                if (toggle != null) {
                    ToggleState state;
                    if (toggle.booleanValue()) {
                        state = ToggleState.On;
                    } else {
                        state = ToggleState.Off;
                    }
                    Transformer2[] transformer2Array = ToggleDefs.PROPERTIES;
                    AccessibilityKey accessibilityKey = AutofillKeys.TOGGLE;
                    Transformer2 transformer2 = ToggleDefs.PROPERTIES[26];
                    accessibilityKey.getClass();
                    toggleSetter.set(accessibilityKey, state);
                    return true;
                }
                return false;
            }
            case 0: 
        }
        // The object must be a ToggleInput. The flag is set and the setter registered before the
        // change is announced, and this path returns false.
        ToggleHost toggleHost = (ToggleHost)object;
        ToggleInput toggleInput = (ToggleInput)toggleHost;
        toggleInput.flag = true;
        toggleInput.registry.register(toggleSetter);
        ChangeNotifier.notifyChanged(toggleInput);
        return Boolean.FALSE;
    }
}
