// Stand-in for Compose UI SemanticsProperties key (progress range info).
package unnamed;

public final class AccessibilityKeys {
    public static AccessibilityKey key;
}
