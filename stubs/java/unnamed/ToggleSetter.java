// Stand-in for Compose UI autofill toggle value setter.
package unnamed;

public class ToggleSetter {
    public void set(AccessibilityKey a0, ToggleState a1) {}
}
