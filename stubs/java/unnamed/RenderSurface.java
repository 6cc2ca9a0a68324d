// Stand-in for Compose UI AndroidComposeView: Compose Owner host view.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class RenderSurface {
    public AccessibilityController accessibilityController;
    public Object getAndroidViewsHandler$ui() { return null; }
    public Object getFocusOwner() { return null; }
    public Object getPlacementScope() { return null; }
    public Object invalidate() { return null; }
    public boolean getInsetsListener() { return false; }
    public int getSemanticsOwner() { return 0; }
    public void localToScreen(float[] a0) {}
    public void measureAndLayout(boolean a0) {}
    public void render(Object a0, RenderContinuation a1) {}
    public void addExtraDataToNode(int a0, AccessibilityNodeInfo a1, Object a2) {}
}
