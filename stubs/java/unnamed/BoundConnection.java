// Stand-in for Compose UI Bound InputConnection (weakly held).
package unnamed;

public class BoundConnection {
    public boolean active;
    public boolean monitorExtracted;
    public Object value;
    public int extractToken;
}
