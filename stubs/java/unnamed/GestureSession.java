// Stand-in for Compose UI pointer hit-path dispatch session.
package unnamed;

public class GestureSession {
    public final NodeSet eventNodes = new NodeSet();
    public final NodeSet targetNodes = new NodeSet();
    public Object scheduled;
    public PointerNode focusOwner;
}
