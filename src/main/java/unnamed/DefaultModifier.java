package unnamed;

/**
 * Empty modifier: foldIn returns the initial value, then returns its argument, and any returns
 * false for every predicate.
 */
public final class DefaultModifier implements Alignment3, UiModifier {
    public static final DefaultModifier INSTANCE = new DefaultModifier();

    @Override
    public final Object foldIn(Object obj, ActionCallback2 action) {
        return obj;
    }

    @Override
    public final boolean any(ValueTransform predicate) {
        return false;
    }

    @Override
    public final Alignment3 then(Alignment3 alignment3) {
        return alignment3;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
