// Stand-in for Compose UI Bound InputConnection (weakly held).
package unnamed;

public class BoundConnection {
    public Object active;
    public Object monitorExtracted;
    public Object value;
    public int extractToken;
}
