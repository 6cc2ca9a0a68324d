// Stand-in for Compose foundation DraggableAnchors: the offset of each anchored value.
package unnamed;

import java.util.LinkedHashMap;

public class AnchorMap {
    public final LinkedHashMap<Object, Float> anchors = new LinkedHashMap<>();

    public AnchorMap put(Object value, float position) {
        anchors.put(value, position);
        return this;
    }

    // NaN when value has no anchor.
    public float positionOf(Object value) {
        Float p = anchors.get(value);
        return p == null ? Float.NaN : p;
    }

    @Override
    public boolean equals(Object o) { return o instanceof AnchorMap && anchors.equals(((AnchorMap) o).anchors); }

    @Override
    public int hashCode() { return anchors.hashCode(); }

    @Override
    public String toString() { return "DraggableAnchors" + anchors; }
}
