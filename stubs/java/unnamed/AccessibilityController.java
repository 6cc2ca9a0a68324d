// Stand-in for Compose UI AndroidComposeViewAccessibilityDelegateCompat: a11y controller.
package unnamed;

public class AccessibilityController {
    public Object traversalAfterKey;
    public Object traversalBeforeKey;
    public boolean hidesHost() { return false; }
    public int traversalAfterIds;
    public int traversalBeforeIds;
}
