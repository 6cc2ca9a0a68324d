/*
 * Unlike Compose, where a CompositionImpl needs an applier and a parent context and is recomposed
 * by that parent's Recomposer, this one makes its own TreeApplier when given null and schedules
 * its own recompositions on the main looper. After each pass it diffs every group's node list
 * against the applier's, instead of applying changes recorded during composition.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;

// Stand-in for Compose runtime's CompositionImpl: runs a root content lambda through a composer,
// keeps the emitted nodes in step with the applier, runs remember callbacks and recomposes the
// scopes whose state changed, on the main looper through the first commit's AndroidUiDispatcher
// (FrameDispatcher2), as a window's recomposer runs.
public final class Composition implements CompositionHost {
    final NodeApplier applier;
    final Object rootNode;
    final UiComposer composer;
    final LinkedHashSet<qs1> invalid = new LinkedHashSet<>();
    Object content;
    boolean composing, scheduled, disposed;
    final FrameDispatcher2 dispatcher = new FrameDispatcher2(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));

    public Composition(NodeApplier applier) {
        this.applier = applier != null ? applier : new TreeApplier(new ArrayList<>());
        this.rootNode = this.applier.getCurrent();
        this.composer = new Composer(this);
    }

    public Composition() {
        this(null);
    }

    @Override
    public void setContent(Object content) {
        if (disposed) throw new IllegalStateException("The composition is disposed");
        this.content = content;
        run(() -> composer.composeRoot(content));
    }

    public boolean isDisposed() { return disposed; }
    public boolean hasInvalidations() { return !invalid.isEmpty(); }
    public UiComposer getComposer() { return composer; }
    public Object getRoot() { return rootNode; }

    @Override
    public void dispose() {
        if (disposed) return;
        disposed = true;
        run(() -> composer.composeRoot(null));
        invalid.clear();
    }

    // A value written from outside composition (Composition.recordWriteOf).
    @Override
    public void record(Object state) {
        Snapshots.notifyWrite(null, state);
    }

    void invalidate(qs1 scope) {
        if (disposed) return;
        synchronized (invalid) {
            invalid.add(scope);
            if (scheduled || composing) return;
            scheduled = true;
        }
        dispatcher.e(null, this::recomposeNow);
    }

    public void recomposeNow() {
        synchronized (invalid) {
            scheduled = false;
        }
        if (disposed || composing) return;
        run(() -> {
            for (int round = 0; round < 100; round++) {
                qs1 next = null;
                int best = Integer.MAX_VALUE;
                synchronized (invalid) {
                    for (qs1 s : new ArrayList<>(invalid)) {
                        if (!s.active || s.group.gone || s.block() == null) {
                            invalid.remove(s);
                            continue;
                        }
                        int d = depth(s.group);
                        if (d < best) {
                            best = d;
                            next = s;
                        }
                    }
                    if (next == null) return;
                    invalid.remove(next);
                }
                composer.recomposeScope(next);
            }
        });
    }

    private static int depth(UiComposer.Group g) {
        int d = 0;
        for (; g != null; g = g.parent) d++;
        return d;
    }

    private void run(Runnable pass) {
        composing = true;
        UiComposer prev = Snapshots.COMPOSING.get();
        Snapshots.composing(composer);
        try {
            pass.run();
        } finally {
            Snapshots.composing(prev);
            composing = false;
        }
        applyChanges();
        synchronized (invalid) {
            if (!invalid.isEmpty() && !scheduled && !disposed) {
                scheduled = true;
                dispatcher.e(null, this::recomposeNow);
            }
        }
    }

    // Brings the applier's tree in line with the node groups, then runs remember callbacks.
    private void applyChanges() {
        applier.onBeginChanges();
        try {
            sync(composer.root);
        } finally {
            applier.onEndChanges();
        }
        ArrayList<UiComposer.Remembered> gone = new ArrayList<>(composer.forgetting);
        ArrayList<UiComposer.Remembered> added = new ArrayList<>(composer.remembering);
        composer.forgetting.clear();
        composer.remembering.clear();
        for (int i = gone.size() - 1; i >= 0; i--) gone.get(i).onForgotten();
        for (UiComposer.Remembered r : added) r.onRemembered();
    }

    private static void collect(UiComposer.Group g, List<UiComposer.Group> out) {
        for (UiComposer.Group c : g.children) {
            if (c.node != null) out.add(c);
            else collect(c, out);
        }
    }

    private void sync(UiComposer.Group owner) {
        ArrayList<UiComposer.Group> groups = new ArrayList<>();
        collect(owner, groups);
        ArrayList<Object> want = new ArrayList<>(groups.size());
        for (UiComposer.Group g : groups) want.add(g.node);
        List<Object> have = owner.applied != null ? owner.applied : new ArrayList<>();
        if (!sameNodes(have, want)) {
            ArrayList<Object> now = new ArrayList<>(have);
            IdentityHashMap<Object, Boolean> keep = new IdentityHashMap<>();
            for (Object n : want) keep.put(n, Boolean.TRUE);
            for (int i = now.size() - 1; i >= 0; i--) {
                if (!keep.containsKey(now.get(i))) {
                    applier.remove(i, 1);
                    now.remove(i);
                }
            }
            for (int i = 0; i < want.size(); i++) {
                Object n = want.get(i);
                if (i < now.size() && now.get(i) == n) continue;
                int j = indexOf(now, n, i);
                if (j >= 0) {
                    applier.move(j, i, 1);
                    now.remove(j);
                } else {
                    applier.insertTopDown(i, n);
                    // Both insert calls come together here, before the node's children are synced.
                    // Compose calls insertBottomUp only after the node's children have been
                    // inserted, so a bottom-up applier here gets each node attached while it is
                    // still empty.
                    applier.insertBottomUp(i, n);
                }
                now.add(i, n);
            }
            owner.applied = want;
        }
        for (UiComposer.Group g : groups) {
            applier.down(g.node);
            sync(g);
            applier.up();
        }
    }

    private static int indexOf(List<Object> l, Object n, int from) {
        for (int i = from; i < l.size(); i++) if (l.get(i) == n) return i;
        return -1;
    }

    private static boolean sameNodes(List<Object> a, List<Object> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) if (a.get(i) != b.get(i)) return false;
        return true;
    }

    // Default applier: a plain tree whose nodes' children are lists kept beside them.
    public static final class TreeApplier implements NodeApplier {
        public final Object root;
        public final IdentityHashMap<Object, List<Object>> children = new IdentityHashMap<>();
        final ArrayList<Object> path = new ArrayList<>();

        public TreeApplier(Object root) {
            this.root = root;
            path.add(root);
        }

        public List<Object> childrenOf(Object node) {
            return children.computeIfAbsent(node, k -> new ArrayList<>());
        }

        @Override public Object getCurrent() { return path.get(path.size() - 1); }
        @Override public void down(Object node) { path.add(node); }
        @Override public void up() { path.remove(path.size() - 1); }
        @Override public void insertTopDown(int index, Object node) { }
        @Override public void insertBottomUp(int index, Object node) { childrenOf(getCurrent()).add(index, node); }

        @Override
        public void remove(int index, int count) {
            List<Object> l = childrenOf(getCurrent());
            for (int i = 0; i < count; i++) l.remove(index);
        }

        @Override
        public void move(int from, int to, int count) {
            List<Object> l = childrenOf(getCurrent());
            ArrayList<Object> moved = new ArrayList<>(l.subList(from, from + count));
            l.subList(from, from + count).clear();
            l.addAll(to > from ? to - count : to, moved);
        }

        @Override public void clear() { children.clear(); }
    }
}
