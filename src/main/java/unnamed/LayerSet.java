/*
 * Wraps a map of per-layer settings; equality and hash come from the map alone.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Per-layer settings of a layout (layer id -> attribute values). */
public final class LayerSet {
    public final Map layers;

    /**
     * Starts with an empty LinkedHashMap, which keeps insertion order.
     */
    public LayerSet() {
        this(new LinkedHashMap());
    }

    public LayerSet(Map layers) {
        this.layers = layers;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LayerSet && ((LayerSet) o).layers.equals(layers);
    }

    @Override
    public int hashCode() {
        return layers.hashCode();
    }
}
