/*
 * A node with a fixed position and a shared sibling list. It counts as active only while that list
 * contains it. Its weights and neighbouring ranges start as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexedNode implements Activatable {

    public final int index;
    public final List siblings;

    public Float startWeight;
    public Float endWeight;

    public ScrollAxisRange previous;
    public ScrollAxisRange next;

    public IndexedNode(int index, ArrayList siblings) {

        this.index = index;
        this.siblings = siblings;
        this.startWeight = null;
        this.endWeight = null;
        this.previous = null;
        this.next = null;
    }

    @Override
    public final boolean isActive() {
        // contains uses equals, which this class does not override, so this is a check by
        // identity.
        return siblings.contains(this);
    }
}
