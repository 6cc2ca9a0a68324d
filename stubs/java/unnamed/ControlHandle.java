// Stand-in for Compose UI attachable node/view handle.
package unnamed;

public class ControlHandle {
    public Releasable delegate;
    public boolean isAttached() { return false; }
}
