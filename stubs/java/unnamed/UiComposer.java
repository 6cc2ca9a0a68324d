package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Stand-in for Compose runtime's Composer (ComposerImpl): a small composer over a tree of groups,
// each keyed by (key, position) and holding its remembered slots, child groups and optional node.
// The readable names and the R8 names (tf0's) all live here; tf0, ComposableGroup, ComposeContext,
// GroupComposer and Composer only add names, Composer being the one instantiated.
public class UiComposer {
    public static final Object EMPTY = EmptyMarker.INSTANCE;
    // The empty marker as the R8-named callers of P() know it (vs.a, one of the app's merged classes),
    // looked up by name so that the runtime does not depend on those; EMPTY when it is not there.
    public static final Object R8_EMPTY = r8Empty();

    private static Object r8Empty() {
        try {
            return Class.forName("unnamed.vs").getField("a").get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return EMPTY;
        }
    }

    // Something remembered that wants to hear when it enters or leaves the composition.
    public interface Remembered {
        /**
         * Compose's RememberObserver also has onAbandoned, which is called for values remembered
         * by a composition that is then discarded; this interface has no such call.
         */
        void onRemembered();
        void onForgotten();
    }

    static final class Group {
        final int key;
        final Object dataKey;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node, aux;
        qs1 scope;
        List<Object> applied;
        boolean gone;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int child, slot;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    public boolean inserting, S;
    public long compoundKeyHash, compoundKey, compositionKey, keyHash, T;
    public int A;
    public ChangeWriter writer = new ChangeWriter();
    public SlotReader reader = new SlotReader(this);
    public int[] nodeCountOverrides;
    public ProviderMap providerUpdates;

    final Composition composition;
    final Group root = new Group(0, null, null);
    final ArrayList<Frame> stack = new ArrayList<>();
    final ArrayList<qs1> scopes = new ArrayList<>();
    Frame cur;
    Locals locals = Locals.EMPTY;
    final ArrayList<Remembered> remembering = new ArrayList<>();
    final ArrayList<Remembered> forgetting = new ArrayList<>();

    public UiComposer(Composition composition) {
        this.composition = composition;
    }

    // ---- composition passes

    final void composeRoot(Object content) {
        root.gone = false;
        begin(new Frame(root, false, 0));
        startGroup(100, null);
        if (content != null) Fn.invoke(content, this, 1);
        endGroup();
        trim(cur);
        stack.clear();
        cur = null;
    }

    final void recomposeScope(qs1 scope) {
        Group g = scope.group;
        Group p = g.parent;
        Frame f = new Frame(p, false, scope.parentHash);
        f.child = p.children.indexOf(g);
        locals = scope.locals;
        begin(f);
        scope.invalid = false;
        Fn.invoke(scope.block(), this, 1);
        stack.clear();
        cur = null;
    }

    private void begin(Frame f) {
        stack.clear();
        scopes.clear();
        stack.add(f);
        cur = f;
        setHash(f.hash);
        setInserting(false);
    }

    private void setHash(long h) {
        compoundKeyHash = compoundKey = compositionKey = keyHash = T = h;
    }

    private void setInserting(boolean b) {
        inserting = S = b;
    }

    // ---- groups

    final Group startGroup(int key, Object dataKey) {
        Frame f = cur;
        Group p = f.group;
        Group g = null;
        if (!f.inserting) {
            for (int i = f.child, n = p.children.size(); i < n; i++) {
                Group c = p.children.get(i);
                if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    if (i != f.child) {
                        p.children.remove(i);
                        p.children.add(f.child, c);
                    }
                    break;
                }
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new Group(key, dataKey, p);
            p.children.add(f.child, g);
        }
        f.child++;
        long h = Long.rotateLeft(compoundKeyHash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        Frame nf = new Frame(g, f.inserting || fresh, compoundKeyHash);
        stack.add(nf);
        cur = nf;
        setHash(h);
        setInserting(nf.inserting);
        return g;
    }

    final void endGroup() {
        Frame f = cur;
        if (!f.inserting) trim(f);
        stack.remove(stack.size() - 1);
        cur = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        setHash(f.hash);
        setInserting(cur != null && cur.inserting);
    }

    // Drops what this pass did not reach in the group: later children and later slots.
    private void trim(Frame f) {
        Group g = f.group;
        while (g.children.size() > f.child) dispose(g.children.remove(g.children.size() - 1));
        while (g.slots.size() > f.slot) forget(g.slots.remove(g.slots.size() - 1));
    }

    private void dispose(Group g) {
        g.gone = true;
        for (int i = g.children.size() - 1; i >= 0; i--) dispose(g.children.get(i));
        for (int i = g.slots.size() - 1; i >= 0; i--) forget(g.slots.get(i));
        if (g.scope != null) {
            g.scope.active = false;
            Snapshots.clearReads(g.scope);
        }
    }

    private void forget(Object v) {
        if (v instanceof Remembered) {
            if (!remembering.remove(v)) forgetting.add((Remembered) v);
        }
    }

    public final void startReplaceGroup(int key) { startGroup(key, null); }
    public final void startReplaceableGroup(int key) { startGroup(key, null); }
    public final void startGroup(int key) { startGroup(key, null); }
    public final void startMovableGroup(int key, Object dataKey) { startGroup(key, dataKey); }
    public final void startReusableGroup(int key, Object dataKey) { startGroup(key, dataKey); }

    public final void startGroupWithData(int key, int objectKey, Object data, Object unused) {
        Group g = startGroup(key, null);
        g.aux = data;
    }

    // Data of the group that the next start would reuse (SlotReader.groupAux).
    final Object peekAux() {
        Frame f = cur;
        if (f == null || f.inserting || f.child >= f.group.children.size()) return null;
        return f.group.children.get(f.child).aux;
    }

    public final void end(boolean isNode) { endGroup(); }
    public final void endGroup(boolean isNode) { endGroup(); }
    public final void endReplaceGroup(boolean unused) { endGroup(); }
    public final void endReplaceGroup() { endGroup(); }
    public final void endReplaceableGroup(boolean unused) { endGroup(); }
    public final void endReplaceableGroup() { endGroup(); }
    public final void endMovableGroup() { endGroup(); }
    public final void endNode(boolean unused) { endGroup(); }
    public final void endNode() { endGroup(); }

    // Keeps the rest of the current group as it is.
    public final void skipToGroupEnd() {
        // The children are kept as they are, and invalid scopes inside are not recomposed;
        // Compose's skipToGroupEnd recomposes those scopes first.
        Frame f = cur;
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    // Keeps the next child group as it is.
    public final void skipCurrentGroup() {
        Frame f = cur;
        // Unlike Compose, invalid scopes inside the skipped group are not recomposed here.
        if (!f.inserting && f.child < f.group.children.size()) f.child++;
    }

    public final void skipGroup() { skipCurrentGroup(); }

    /**
     * This always returns false. Compose reports true when a body may be skipped because it is not
     * inserting and its scope needs no recomposition.
     */
    public final boolean getSkipping() { return false; }
    public final boolean getInserting() { return inserting; }
    public final boolean getDefaultsInvalid() { return false; }
    public final void startDefaults() { startGroup(-127, null); }
    public final void endDefaults() { endGroup(); }

    // Bodies always run: recomposing a scope re-runs what it calls.
    public final boolean shouldExecute(int forced, boolean parametersChanged) { return true; }
    public final boolean shouldCompose(int forced, boolean parametersChanged) { return true; }

    // ---- restart groups

    public final qs1 startRestartGroup(int key) {
        // Compose's startRestartGroup returns the composer itself. This one returns the group's
        // scope, which getRecomposeScope also gives while the group is open.
        long hash = compoundKeyHash;
        Group g = startGroup(key, null);
        qs1 s = g.scope;
        if (s == null) {
            s = new qs1();
            s.group = g;
            s.composition = composition;
            g.scope = s;
        }
        s.parentHash = hash;
        s.locals = locals;
        s.active = true;
        s.invalid = false;
        composition.invalid.remove(s);
        Snapshots.clearReads(s);
        scopes.add(s);
        return s;
    }

    public final qs1 endRestartGroup() {
        // Compose returns null when the scope read no state and needs no restart lambda. Here the
        // scope comes back whenever one was started.
        qs1 s = scopes.isEmpty() ? null : scopes.remove(scopes.size() - 1);
        endGroup();
        return s;
    }

    final qs1 currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    // ---- remembered slots

    public final Object rememberedValue() {
        Frame f = cur;
        ArrayList<Object> slots = f.group.slots;
        if (f.slot < slots.size()) return slots.get(f.slot++);
        slots.add(EMPTY);
        f.slot++;
        return EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        Frame f = cur;
        ArrayList<Object> slots = f.group.slots;
        if (f.slot == 0) {
            slots.add(0, EMPTY);
            f.slot = 1;
        }
        Object old = slots.set(f.slot - 1, value);
        if (old != value) {
            forget(old);
            if (value instanceof Remembered) remembering.add((Remembered) value);
        }
    }

    public final void updateRemembered(Object value) { updateRememberedValue(value); }

    // Takes the next slot and stores value there; true when it differs from what was stored.
    private boolean changedSlot(Object value, boolean identity) {
        Object old = rememberedValue();
        if (old != EMPTY && (identity ? old == value : Objects.equals(old, value))) return false;
        updateRememberedValue(value);
        return true;
    }

    public final boolean changed(Object v) { return changedSlot(v, false); }
    public final boolean changed(boolean v) { return changedSlot(v, false); }
    public final boolean changed(int v) { return changedSlot(v, false); }
    public final boolean changed(long v) { return changedSlot(v, false); }
    public final boolean changed(float v) { return changedSlot(v, false); }
    public final boolean changed(double v) { return changedSlot(v, false); }
    public final boolean changed(byte v) { return changedSlot(v, false); }
    public final boolean changed(char v) { return changedSlot(v, false); }
    public final boolean changed(short v) { return changedSlot(v, false); }
    public final boolean changedInstance(Object v) { return changedSlot(v, true); }
    public final boolean changedBoolean(boolean v) { return changed(v); }
    public final boolean changedInt(int v) { return changed(v); }
    public final boolean changedLong(long v) { return changed(v); }
    public final boolean changedFloat(float v) { return changed(v); }
    public final boolean changedDouble(double v) { return changed(v); }

    // ---- nodes

    public final void startNode() { startGroup(125, null); }
    public final void startReusableNode() { startGroup(125, null); }

    public final void createNode(Object factory) {
        // The factory is called at once and the node is kept on its group. Compose defers creation
        // and inserts the node into its parent through the Applier.
        cur.group.node = Fn.invoke(factory);
    }

    public final void useNode() {
        // This throws when the group holds no node. Compose's useNode instead checks that it is
        // not called while inserting.
        if (cur.group.node == null) throw new IllegalStateException("No node to use");
    }

    public final Object getCurrentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Object n = stack.get(i).group.node;
            if (n != null) return n;
        }
        return composition.rootNode;
    }

    // Updater.set: applies setter to the current node when inserting or when value changed.
    public final void set(Object value, Object setter) {
        if (changedSlot(value, false) || inserting) apply(value, setter);
    }

    public final void apply(Object value, Object setter) {
        // The setter runs on the node now. Compose's apply only records it, to run when the pass's
        // changes are applied.
        Fn.invoke(setter, getCurrentNode(), value);
    }

    // ---- composition locals

    public final Locals currentLocals() { return locals; }
    public final Locals currentLocalMap() { return locals; }
    public final Locals getCompositionLocals() { return locals; }
    public final Locals currentCompositionLocals() { return locals; }
    public final Locals getCurrentCompositionLocalMap() { return locals; }
    public final Locals getCurrentCompositionLocals() { return locals; }

    public final Object consume(Object local) {
        return locals.get(local);
    }

    // CompositionLocalProvider: values are ValueRequests (hs1) or ProvidedValues.
    public final void startProviders(Object[] values) {
        startGroup(201, null);
        Object old = rememberedValue();
        Locals next = locals.with(values, old instanceof Locals ? (Locals) old : null);
        updateRememberedValue(next);
        rememberedValue();
        updateRememberedValue(locals);
        locals = next;
    }

    public final void endProviders() {
        Frame f = cur;
        locals = (Locals) f.group.slots.get(1);
        endGroup();
    }

    public final void startProvider(Object value) { startProviders(new Object[] {value}); }
    public final void endProvider() { endProviders(); }

    // CompositionLocalProvider(values) { content() }.
    public final void provide(Object[] values, Object content) {
        startProviders(values);
        Fn.invoke(content, this, 0);
        endProviders();
    }

    // ---- misc

    public final void recompose(Object a, Object b) {
        composition.recomposeNow();
    }

    public final Composition getComposition() { return composition; }

    // Runs effect once this pass's changes are applied.
    public final void sideEffect(Object effect) {
        remembering.add(new Remembered() {
            @Override
            public void onRemembered() {
                Fn.invoke(effect);
            }

            @Override
            public void onForgotten() {
            }
        });
    }

    // The scope of the innermost restart group, for invalidate().
    public final qs1 getRecomposeScope() { return currentScope(); }

    public final void invalidate() {
        qs1 s = currentScope();
        if (s != null) s.invalidate();
    }

    // ---- R8 names (tf0 and friends)

    public final void a0(int key) { startReplaceGroup(key); }
    public final void b0(int key) { startRestartGroup(key); }
    public final qs1 u() { return endRestartGroup(); }
    public final Object P() {
        Object v = rememberedValue();
        return v == EMPTY ? R8_EMPTY : v;
    }
    public final void k0(Object value) { updateRememberedValue(value == R8_EMPTY ? EMPTY : value); }
    public final void q(boolean isNode) { endGroup(); }
    public final void t() { endGroup(); }
    public final void s() { endGroup(); }
    public final void V() { skipToGroupEnd(); }
    public final void d0() { startReusableNode(); }
    public final void n0() { useNode(); }
    public final void l(Object factory) { createNode(factory); }
    public final boolean S(int forced, boolean parametersChanged) { return shouldExecute(forced, parametersChanged); }
    public final boolean D() { return inserting; }
    public final Locals m() { return locals; }
    public final Locals z() { return locals; }
    public final Object k(Object local) { return consume(local); }
    public final boolean i(Object v) { return changedInstance(v); }
    public final boolean g(Object v) { return changed(v); }
    public final boolean h(boolean v) { return changed(v); }
    public final boolean e(int v) { return changed(v); }
    public final boolean f(long v) { return changed(v); }
    public final boolean d(float v) { return changed(v); }
    public final void X() { startDefaults(); }
    public final void r() { endDefaults(); }
    public final boolean B() { return getDefaultsInvalid(); }

    // The composition locals in force at a point: local -> value holder.
    public static final class Locals implements ao1, Colors, LocalValues, LocalMap, LocalValueMap, LocalsMap,
            CompositionLocals, ModifierProvider {
        public static final Locals EMPTY = new Locals(new HashMap<>());
        final HashMap<Object, StateContainer> map;

        Locals(HashMap<Object, StateContainer> map) {
            this.map = map;
        }

        @Override
        public Object get(Object local) {
            StateContainer c = map.get(local);
            if (c == null) {
                if (!(local instanceof StateRequestFactory)) return null;
                c = ((StateRequestFactory) local).getStore();
            }
            return c.read(this);
        }

        public boolean contains(Object local) {
            return map.containsKey(local);
        }

        // This map with values provided on top; old (the map made last time here) lends its holders.
        Locals with(Object[] values, Locals old) {
            HashMap<Object, StateContainer> m = new HashMap<>(map);
            for (Object v : values) {
                ValueRequest r = ValueRequest.of(v);
                if (r == null) continue;
                StateContainer prev = old != null ? old.map.get(r.factory) : null;
                m.put(r.factory, r.factory.resolve(r, prev));
            }
            if (old != null && old.map.equals(m)) return old;
            return new Locals(m);
        }

        public Locals putValue(Object local, Object value) {
            HashMap<Object, StateContainer> m = new HashMap<>(map);
            m.put(local, new StaticContainer(value));
            return new Locals(m);
        }
    }
}
