// Stand-in for Compose UI SemanticsConfiguration: the semantics properties of one node.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsConfig implements SemanticsBuilder, d12, ToggleHost {
    public final Map<Object, Object> props = new LinkedHashMap<>();
    public boolean clearing;
    public boolean merging;

    @Override
    public void set(Object key, Object value) {
        props.put(key, value);
    }

    // Value stored under a key whose name (toString) is given, e.g. "Text", "OnClick".
    public Object get(String name) {
        for (Map.Entry<Object, Object> e : props.entrySet()) {
            if (String.valueOf(e.getKey()).equals(name)) return e.getValue();
        }
        return null;
    }

    // Modifier.semantics element: runs its block on the node's configuration.
    public static final class Element extends ModifierChain implements ModifierDefaults {
        public final boolean mergeDescendants;
        public final ValueTransform properties;

        public Element(boolean mergeDescendants, ValueTransform properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }
    }

    @Override
    public String toString() {
        return "SemanticsConfig" + props;
    }
}
