// Stand-in for Compose UI InternalPointerEvent backing a PointerEvent.
package unnamed;

public class yb0 {
    public boolean a; // suppressMovementConsumption
    public Object b;
    public Object c;
}
