// Stand-in for Compose UI InternalPointerEvent backing a PointerEvent.
package unnamed;

public class yb0 {
    public Object a;
    public Object b;
    public Object c;
}
