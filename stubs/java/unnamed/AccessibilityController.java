// Stand-in for Compose UI AndroidComposeViewAccessibilityDelegateCompat: a11y controller.
package unnamed;

public class AccessibilityController {
    public Object traversalAfterKey;
    public Object traversalBeforeKey;
    public boolean hidesHost() { return false; }
    // Semantics id -> id of the node to be read after / before it.
    public final IdMap traversalAfterIds = new IdMap();
    public final IdMap traversalBeforeIds = new IdMap();

    public static final class IdMap extends java.util.HashMap<Integer, Integer> {
        public int getOrMissing(int id) {
            Integer v = get(id);
            return v == null ? -1 : v;
        }
    }
}
