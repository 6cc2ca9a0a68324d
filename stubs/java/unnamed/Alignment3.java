// Stand-in for Compose UI Modifier: an immutable chain of elements.
package unnamed;

public interface Alignment3 extends Alignment {
    // Both argument orders occur among the callers; each defaults to the other.
    default Object foldIn(Object initial, ActionCallback2 operation) {
        return foldIn(operation, initial);
    }

    default Object foldIn(ActionCallback2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    default boolean any(ValueTransform predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default boolean all(ValueTransform predicate) {
        return (Boolean) predicate.invoke(this);
    }

    default Alignment3 then(Alignment3 other) {
        return other == DefaultModifier.INSTANCE || other == null ? this : new ModifierChain.Combined(this, other);
    }

    default Alignment3 then(Object other) {
        return then((Alignment3) other);
    }
}
