// Stand-in for Compose UI attachable node/view handle.
package unnamed;

public class ControlHandle {
    public Object delegate;
    public boolean isAttached() { return false; }
}
