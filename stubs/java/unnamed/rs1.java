// Stand-in for SwipeToDismissBoxKt: swipe-to-dismiss composables (odd use in MatchIterator).
package unnamed;

public class rs1 {
    // Observer in force before makeCurrentNonObservable, per thread.
    private static final ThreadLocal<Object> saved = new ThreadLocal<>();

    // Snapshot.currentThreadSnapshot, makeCurrentNonObservable and restoreNonObservable.
    public static u42 m() {
        return Snapshots.current();
    }

    public static u42 p(u42 snapshot) {
        saved.set(SnapshotOps.makeNonObservable((Snapshot) snapshot));
        return snapshot;
    }

    public static void t(u42 snapshot, u42 previous, pa0 observer) {
        SnapshotOps.restore((Snapshot) snapshot, saved.get(), observer);
        saved.remove();
    }

    // SwipeToDismissBox(state, backgroundContent, modifier, enableDismissFromStartToEnd,
    // enableDismissFromEndToStart, gesturesEnabled, ?, content): the background under the content; the
    // node's actions swipe the row all the way in an enabled direction.
    public static void b(v82 state, Object background, Object modifier, boolean startToEnd, boolean endToStart,
            boolean gesturesDisabled, Object unused, Object content, UiComposer composer, int changed) {
        kotlin.jvm.functions.Function0<Object> toEnd = startToEnd ? () -> {
            state.a.animateTo(w82.StartToEnd);
            return Boolean.TRUE;
        } : null;
        kotlin.jvm.functions.Function0<Object> toStart = endToStart ? () -> {
            state.a.animateTo(w82.EndToStart);
            return Boolean.TRUE;
        } : null;
        Alignment3 m = BoxLayout.semantics(modifier, false, "SwipeStartToEnd", toEnd, "SwipeEndToStart", toStart);
        BoxLayout.node(m, new t91(BiasAlign.TOP_START, false), (kotlin.jvm.functions.Function2<Object, Object, Object>) (k, ch) -> {
            BoxLayout.run(background, BoxLayout.BoxScopeImpl.INSTANCE, (UiComposer) k);
            BoxLayout.run(content, BoxLayout.BoxScopeImpl.INSTANCE, (UiComposer) k);
            return Unit.INSTANCE;
        }, null, composer);
    }
}
