// Stand-in for Compose UI AbstractComposeView attachable host view.
package unnamed;

public class AttachableView {
    public boolean isAttachedToWindow() { return false; }
    public void release() {}
}
