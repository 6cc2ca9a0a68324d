// Stand-in for Compose UI AndroidContentCaptureManager.
package unnamed;

public class ContentCaptureHost {
    public IntSet knownNodeIds;
    public Object checkPending;
    public Object eventChannel;
    public Object pendingEvents;
    public Object sentNodes;
    public Object timestamp;
    public RenderSurface view;
    public boolean currentSemanticsNodes() { return false; }
    public Object contentCaptureSession; // set when the view gets a ContentCaptureSession
    public boolean isContentCaptureEnabled() { return contentCaptureSession != null; }
    public void sendPendingEvents() {}
    public void updateNodes(boolean a0) {}
}
