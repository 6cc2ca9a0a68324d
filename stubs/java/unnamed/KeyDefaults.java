// Stand-in for Compose UI Semantics key constant (unused read).
package unnamed;

public final class KeyDefaults {
    public static AccessibilityKey DEFAULT;
}
