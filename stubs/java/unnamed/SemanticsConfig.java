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

    // Runs a semantics action value: an AccessibilityAction (its action) or a function itself.
    public static Object invokeAction(Object v, Object... args) {
        if (v == null) return null;
        if (!(v instanceof kotlin.Function)) {
            try {
                java.lang.reflect.Method m = v.getClass().getMethod("getAction");
                v = m.invoke(v);
            } catch (ReflectiveOperationException e) {
                try {
                    v = v.getClass().getField("action").get(v);
                } catch (ReflectiveOperationException e2) {
                    throw new IllegalArgumentException("not an action: " + v);
                }
            }
        }
        switch (args.length) {
            case 0: return Fn.invoke(v);
            case 1: return Fn.invoke(v, args[0]);
            default: return Fn.invoke(v, args[0], args[1]);
        }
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
