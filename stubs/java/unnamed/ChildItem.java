// Stand-in for Compose foundation LazyGridMeasuredItem: an item's placeables, its main-axis size with the
// spacing after it (sizeHint), and where it was placed.
package unnamed;

import java.util.List;

public class ChildItem {
    public final int index;
    public final Object key;
    public final List placeables;
    public final int sizeHint;
    public final int crossAxisSize;
    public int mainAxisOffset, crossAxisOffset, mainAxisLayoutSize, row, column;

    public ChildItem(int index, Object key, List placeables, int sizeHint, int crossAxisSize) {
        this.index = index;
        this.key = key;
        this.placeables = placeables;
        this.sizeHint = sizeHint;
        this.crossAxisSize = crossAxisSize;
    }

    // position(mainAxisOffset, crossAxisOffset, layoutWidth/height, row, column).
    public void place(int mainAxisOffset, int crossAxisOffset, int layoutMainAxisSize, int layoutCrossAxisSize, int row, int column) {
        this.mainAxisOffset = mainAxisOffset;
        this.crossAxisOffset = crossAxisOffset;
        this.mainAxisLayoutSize = layoutMainAxisSize;
        this.row = row;
        this.column = column;
    }
}
