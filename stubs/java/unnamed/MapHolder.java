// Stand-in for Compose UI SubcomposeSlotReusePolicy.SlotIdsSet.
package unnamed;

public class MapHolder {
    public Object backing;
    public void remove(Object a0) {}
}
