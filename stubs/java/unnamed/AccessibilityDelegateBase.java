// Stand-in for AccessibilityDelegateCompat: view accessibility delegate.
package unnamed;

public class AccessibilityDelegateBase {
}
