// Stand-in for Compose UI FocusTargetNode handle.
package unnamed;

public class FocusHandle {
    public void acquire() {}
    public void release() {}
}
