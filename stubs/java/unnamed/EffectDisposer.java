package unnamed;

// Stand-in for Compose's DisposableEffectResult (merged onDispose lambdas, by tag): each undoes
// what its effect did where the callers show how (tag 7 releases a retained value, tag 1 removes a
// lifecycle observer, tag 5 an infinite transition's animation, tag 3 a handler it installed); for the other tags nothing is known to undo.
public class EffectDisposer implements Disposable2 {
    public final Object first, second;
    public final byte kind;

    public EffectDisposer(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 7:
                ((RetainedScope) first).retained.release(second);
                return;
            case 1:
                try {
                    Object lifecycle = first.getClass().getMethod("g").invoke(first);
                    Effect.call(lifecycle, "removeObserver", second);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 5: // InfiniteTransition.removeAnimation
                ((ExpandableContent) first).observers.remove(second);
                return;
            case 3: // the handler holder set by MessageDispatchLambda kind 18, while it is still that effect's
                StateHolder2 holder = (StateHolder2) first;
                if (holder != null && holder.primary == second) {
                    holder.primary = null;
                    holder.secondary = null;
                }
                return;
            default:
        }
    }
}
