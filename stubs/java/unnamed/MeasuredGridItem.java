// Stand-in for Compose foundation's LazyGridMeasuredItem (index and measured size).
package unnamed;


public class MeasuredGridItem {
    public final int index;
    public final long size;

    public MeasuredGridItem(int index, long size) {
        this.index = index;
        this.size = size;
    }
}
