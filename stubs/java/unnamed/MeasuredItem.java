// Stand-in for LazyGridMeasuredItem (another name; see ChildItem).
package unnamed;

public class MeasuredItem extends ChildItem {
    public MeasuredItem(int index, Object key, java.util.List placeables, int sizeHint, int crossAxisSize) {
        super(index, key, placeables, sizeHint, crossAxisSize);
    }
}
