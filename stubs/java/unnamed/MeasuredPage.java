// Stand-in for Compose foundation's measured lazy-grid/pager item: its key, placeables, packed offset and
// main-axis size, and the placement animator it reports to.
package unnamed;

import java.util.List;

public class MeasuredPage {
    // LazyLayoutItemAnimator as the item reports to it.
    public interface Animator {
        void onMeasured(int placeableIndex, Object key);
    }

    public final int index;
    public final Object key;
    public final List placeables;
    public final int mainAxisSize, spacing;
    public final boolean isNonScrollable;
    public final Animator animator;
    // x high, y low.
    public long offset;

    public MeasuredPage(int index, Object key, List placeables, int mainAxisSize, int spacing, boolean isNonScrollable, Animator animator) {
        this.index = index;
        this.key = key;
        this.placeables = placeables;
        this.mainAxisSize = mainAxisSize;
        this.spacing = spacing;
        this.isNonScrollable = isNonScrollable;
        this.animator = animator != null ? animator : (i, k) -> { };
    }

    public int mainAxisSizeWithSpacing() {
        return mainAxisSize + spacing;
    }
}
