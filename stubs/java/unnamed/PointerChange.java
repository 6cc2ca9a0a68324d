// Stand-in for Compose UI PointerInputChange.
package unnamed;

public class PointerChange {
    public Object id;
    public Object position;
    public Object pressed;
    public Object pressure;
    public Object type;
    public Object uptime;
    public void consume() {}
}
