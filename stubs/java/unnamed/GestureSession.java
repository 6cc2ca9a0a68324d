// Stand-in for Compose UI pointer hit-path dispatch session.
package unnamed;

public class GestureSession {
    public NodeSet eventNodes;
    public NodeSet targetNodes;
    public Object scheduled;
    public PointerNode focusOwner;
}
