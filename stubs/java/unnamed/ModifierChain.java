// Stand-in for Compose UI Modifier implementations (also read as a node chain's head/tail holder).
package unnamed;

public abstract class ModifierChain implements yb1, UiModifier, Modifier, ScrollElement, ItemOptions {
    public Object head;
    public Object tail;

    // Modifier.semantics { } with the given property block.
    public static Alignment3 append(Alignment3 modifier, ValueTransform factory) {
        return modifier.then(new SemanticsConfig.Element(false, factory));
    }

    @Override
    public Alignment3 then(Alignment3 other) {
        return other == DefaultModifier.INSTANCE || other == null ? this : new Combined(this, other);
    }

    // CombinedModifier: outer then inner.
    public static final class Combined extends ModifierChain {
        public final Alignment3 outer;
        public final Alignment3 inner;

        public Combined(Alignment3 outer, Alignment3 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public Object foldIn(ActionCallback2 operation, Object initial) {
            return inner.foldIn(outer.foldIn(initial, operation), operation);
        }

        @Override
        public boolean any(ValueTransform predicate) {
            return outer.any(predicate) || inner.any(predicate);
        }

        @Override
        public boolean all(ValueTransform predicate) {
            return outer.all(predicate) && inner.all(predicate);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Combined && ((Combined) o).outer.equals(outer) && ((Combined) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() + 31 * inner.hashCode();
        }

        @Override
        public String toString() {
            // Nested combinations print nested brackets, such as [[a, b], c], whereas Compose's
            // CombinedModifier folds every element into one flat list, [a, b, c].
            return "[" + outer + ", " + inner + "]";
        }
    }
}
