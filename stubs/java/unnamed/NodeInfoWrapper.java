// Stand-in for AccessibilityNodeInfoCompat (wraps native node info).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfoWrapper {
    public final AccessibilityNodeInfo nativeInfo;
    public int parentVirtualId = -1; // virtual parent id, -1 for the host view

    public NodeInfoWrapper(AccessibilityNodeInfo nativeInfo) {
        this.nativeInfo = nativeInfo;
    }
}
