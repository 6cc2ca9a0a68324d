// Stand-in for Compose UI Semantics/autofill toggle property key.
package unnamed;

public final class AutofillKeys {
    public static AccessibilityKey TOGGLE;
}
