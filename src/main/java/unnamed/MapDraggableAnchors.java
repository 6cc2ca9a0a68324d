package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Holds a map from anchor keys to float positions and answers nearest-anchor, directional and
 * minimum-position queries by a linear scan of its entries; equality and hashing are based only on
 * the map.
 */
public final class MapDraggableAnchors {
    public final Map anchors;

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }

    /**
     * Returns the key whose position is nearest to f, or null for an empty map. Ties keep the
     * entry seen first in iteration order, because only a strictly smaller distance replaces the
     * current best.
     */
    public Object findClosestKey(float f) {
        Object next;
        Iterator it = anchors.entrySet().iterator();
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                float distance = Math.abs(f - ((Number) ((Map.Entry) next).getValue()).floatValue());
                do {
                    Object next2 = it.next();
                    float distance2 = Math.abs(f - ((Number) ((Map.Entry) next2).getValue()).floatValue());
                    if (Float.compare(distance, distance2) > 0) {
                        next = next2;
                        distance = distance2;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Returns the nearest key on one side of f: when z is true only positions at or above f count,
     * otherwise positions at or below f. Anchors on the wrong side get an infinite distance, so if
     * none lie in the requested direction the first entry is returned; a map with one entry always
     * returns that key. For example, with positions 0, 100 and 300, f = 150 and z true, the
     * distances are infinity, infinity and 150, so the key at 300 is chosen.
     */
    public Object findKeyInDirection(float f, boolean z) {
        Object next;
        Iterator it = anchors.entrySet().iterator();
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                float floatValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                float f2 = z ? floatValue - f : f - floatValue;
                if (f2 < 0.0f) {
                    f2 = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next2 = it.next();
                    float floatValue2 = ((Number) ((Map.Entry) next2).getValue()).floatValue();
                    float f3 = z ? floatValue2 - f : f - floatValue2;
                    if (f3 < 0.0f) {
                        f3 = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(f2, f3) > 0) {
                        next = next2;
                        f2 = f3;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) next;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    /**
     * Returns NaN for an empty map instead of throwing.
     */
    public float getMinValue() {
        Iterator it = this.anchors.values().iterator();
        Float fMin;
        if (!it.hasNext()) {
            fMin = null;
        } else {
            float min = ((Number) it.next()).floatValue();
            while (it.hasNext()) {
                min = Math.min(min, ((Number) it.next()).floatValue());
            }
            fMin = min;
        }
        return fMin != null ? fMin.floatValue() : Float.NaN;
    }

    /**
     * The stored value must be a Float; a key that is absent or mapped to null yields NaN.
     */
    public float getValue2(Object obj) {
        Float f = (Float) this.anchors.get(obj);
        return f != null ? f.floatValue() : Float.NaN;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof MapDraggableAnchors) && this.anchors.equals(((MapDraggableAnchors) obj).anchors));
    }

    public int hashCode() {
        return this.anchors.hashCode() * 31;
    }

    public String toString() {
        return "MapDraggableAnchors(" + this.anchors + ')';
    }
}
