// Stand-in for AccessibilityNodeInfoCompat (wraps native node info).
package unnamed;

public class NodeInfoWrapper {
}
