// Stand-in for Compose UI LayoutNode: a node of the layout tree with its modifier, policy and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Icons extends uz0 implements Theme {
    private static int nextId;
    public static final NodeFactory CONSTRUCTOR = new oz0((byte) 0);
    public static final NodeFactory NODE_FACTORY = CONSTRUCTOR;
    public static final NodeFactory FACTORY = CONSTRUCTOR;
    public static final Glyph V = new Glyph();

    public final ArrayList<Icons> childList = new ArrayList<>();
    public Icons parent;
    public Alignment3 modifier = DefaultModifier.INSTANCE;
    public IntrinsicMeasurePolicy2 measurePolicy;
    public Density density;
    public Listener layoutDirection = Listener.Ltr;
    public Listener C = Listener.Ltr; // layoutDirection under its R8 name
    public Listener listener = Listener.Ltr;
    public ModifierProvider provider;
    public ComponentStyle style;
    public Alignment alignment;
    public int compositeKeyHash;
    public final int semanticsId = ++nextId;
    public final NodeHolder nodes = I;
    public final NodeHolder nodeChain = I;
    public final LayoutDelegate layoutDelegate = J;
    public Icons lookaheadRoot;
    public SurfaceRef surface;
    public int zIndex;
    public android.view.View interopView;
    private IntrinsicsOwner intrinsics;

    public IntrinsicsOwner intrinsicsOwner() {
        if (intrinsics == null) intrinsics = new IntrinsicsOwner(this);
        return intrinsics;
    } // the hosted Android view of an AndroidView node
    public final Layer outer = new Layer(this, null, null);
    final ArrayList<Layer> layers = new ArrayList<>();
    boolean needsMeasure = true;
    // The chain's end (NodeChain's tail sentinel): the chain always has a head, as node setters expect.
    final LayoutNodeBase tail = new Tail();

    {
        I.head = I.tail = tail;
    }

    static final class Tail extends LayoutNodeBase {
    }

    // ---- tree (the applier's calls) ----
    public void insertAt(int index, Icons child) {
        child.parent = this;
        childList.add(index, child);
        child.attach(surface);
        invalidateMeasure();
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            Icons c = childList.remove(i);
            c.detachAll();
            c.parent = null;
        }
        invalidateMeasure();
    }

    public void move(int from, int to, int count) {
        List<Icons> moved = new ArrayList<>(childList.subList(from, from + count));
        childList.subList(from, from + count).clear();
        childList.addAll(from < to ? to - count : to, moved);
        invalidateMeasure();
    }

    void attach(SurfaceRef owner) {
        surface = owner;
        for (LayoutNodeBase n = (LayoutNodeBase) I.head; n != null; n = n.next) n.attach(this);
        for (Icons c : childList) c.attach(owner);
    }

    void detachAll() {
        for (LayoutNodeBase n = (LayoutNodeBase) I.head; n != null; n = n.next) n.detach();
        for (Icons c : childList) c.detachAll();
        surface = null;
    }

    public Icons getParent() { return parent; }
    public Icons parentNode() { return parent; }
    public List<Icons> getChildren() { return childList; }
    public ObjectList children() { return new ObjectList(childList.toArray()); }
    public ObjectList sortedChildren() {
        ArrayList<Icons> sorted = new ArrayList<>(childList);
        sorted.sort((a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return new ObjectList(sorted.toArray());
    }
    @Override public ne1 z() { ne1 v = new ne1(); for (Icons c : childList) v.add(c); return v; }
    @Override public Object n() { return new NodeList(childList); }
    public int zOrder() { return zIndex; }
    public int order() { return parent == null ? 0 : parent.childList.indexOf(this); }
    public boolean isPlaced() { return outer.placed; }
    public boolean isAttached() { return surface != null; }

    // ---- setters ----
    public void applyMeasurePolicy(IntrinsicMeasurePolicy2 policy) {
        if (measurePolicy != policy) {
            measurePolicy = policy;
            invalidateMeasure();
        }
    }

    // SetModifier (RouterFunction opcode 0) hands the modifier over under this name.
    public void applyAlignment(Alignment modifier) { setModifier((Alignment3) modifier); }
    public void setDensity(Density d) { density = d; invalidateMeasure(); }
    public void applyDensity(DensityScope d) { if (d instanceof Density) setDensity((Density) d); }
    public void applyStyle(ComponentStyle s) { style = s; }

    // The modifier's elements become the node chain: element nodes in order, outermost first.
    public void setModifier(Alignment3 m) {
        if (m == null) m = DefaultModifier.INSTANCE;
        modifier = m;
        ArrayList<Object> elements = new ArrayList<>();
        m.foldIn((Object) elements, new ActionCallback2() {
            @Override
            public Object invoke(Object acc, Object e) {
                ((ArrayList<Object>) acc).add(e);
                return acc;
            }
        });
        LayoutNodeBase old = (LayoutNodeBase) I.head;
        List<LayoutNodeBase> oldNodes = new ArrayList<>();
        for (LayoutNodeBase n = old; n != null; n = n.next) if (n != tail) oldNodes.add(n);
        ArrayList<LayoutNodeBase> nodes = new ArrayList<>();
        ArrayList<Object> keys = new ArrayList<>();
        for (Object e : elements) {
            if (!(e instanceof SourceKey)) continue;
            SourceKey el = (SourceKey) e;
            LayoutNodeBase reused = null;
            // Any old node whose element has the same class is reused, taking the first match
            // wherever it sits, whereas Compose's NodeChain diffs the old and new element lists in
            // order.
            for (int i = 0; i < oldNodes.size(); i++) {
                LayoutNodeBase n = oldNodes.get(i);
                if (n.element != null && n.element.getClass() == el.getClass()) {
                    reused = n;
                    oldNodes.remove(i);
                    break;
                }
            }
            if (reused != null) {
                if (!reused.element.equals(el)) el.update(reused);
            } else {
                reused = el.create();
            }
            reused.element = el;
            nodes.add(reused);
            keys.add(el);
        }
        for (LayoutNodeBase n : oldNodes) n.detach();
        nodes.add(tail);
        LayoutNodeBase prev = null;
        for (LayoutNodeBase n : nodes) {
            n.parent = prev;
            n.child = null;
            n.next = null;
            if (prev != null) { prev.child = n; prev.next = n; }
            prev = n;
        }
        I.head = nodes.get(0);
        I.tail = prev;
        if (surface != null) for (LayoutNodeBase n : nodes) n.attach(this);
        layers.clear();
        invalidateMeasure();
    }

    public void invalidateMeasure() {
        needsMeasure = true;
        if (parent != null && !parent.needsMeasure) parent.invalidateMeasure();
        if (surface instanceof RenderSurface) ((RenderSurface) surface).onNodeChanged();
    }

    public void invalidateLayout() { invalidateMeasure(); }
    /**
     * Both re-measure here, whereas Compose's invalidateLayer only asks for the node's layers to
     * be redrawn.
     */
    public void invalidateLayer() { invalidateMeasure(); }
    /**
     * Does nothing in this stub, whereas Compose drops the node's cached semantics and tells its
     * owner they changed; semantics() here rebuilds the configuration on every call.
     */
    public void invalidateSemantics() {}

    // ---- semantics ----
    public SemanticsConfig semantics() {
        SemanticsConfig config = new SemanticsConfig();
        modifier.foldIn((Object) config, new ActionCallback2() {
            @Override
            public Object invoke(Object acc, Object e) {
                if (e instanceof SemanticsConfig.Element) {
                    SemanticsConfig.Element s = (SemanticsConfig.Element) e;
                    config.merging |= s.mergeDescendants;
                    s.properties.invoke(config);
                }
                return acc;
            }
        });
        for (LayoutNodeBase n = (LayoutNodeBase) I.head; n != null; n = n.next) {
            n.S(config);
            if (n instanceof xb1) ((xb1) n).i0(config);
        }
        return config;
    }

    // ---- measure and place ----
    Layer chain() {
        if (layers.isEmpty()) {
            Layer inner = new Layer(this, null, null);
            ArrayList<LayoutNodeBase> lm = new ArrayList<>();
            for (LayoutNodeBase n = (LayoutNodeBase) I.head; n != null; n = n.next) if (n.isLayoutNode()) lm.add(n);
            for (int i = lm.size() - 1; i >= 0; i--) inner = new Layer(this, lm.get(i), inner);
            layers.add(inner);
        }
        return layers.get(0);
    }

    public List<Object> childMeasurables() {
        ArrayList<Object> out = new ArrayList<>(childList.size());
        for (Icons c : childList) out.add(c.outer);
        return out;
    }

    public Density density() {
        if (density != null) return density;
        return parent != null ? parent.density() : null;
    }

    public int getWidth() { return outer.width; }
    public int getHeight() { return outer.height; }

    // Position in the root's coordinates.
    public long positionInRoot() {
        // Adds plain offsets up the tree; Compose's positionInRoot also applies each graphics
        // layer's transform.
        long x = 0, y = 0;
        for (Icons n = this; n != null; n = n.parent) { x += n.outer.x + n.outer.innerX; y += n.outer.y + n.outer.innerY; }
        return (x << 32) | (y & 0xffffffffL);
    }

    // The node's measurable for its parent: runs its layout modifiers outermost first, then its policy.
    public static final class Layer extends MeasuredChild implements o91, MeasurableChild, ChildMeasurable, Constraints, MeasurableItem {
        final Icons node;
        final LayoutNodeBase modifierNode;
        final Layer inner;
        Object result;
        int innerX, innerY;

        Layer(Icons node, LayoutNodeBase modifierNode, Layer inner) {
            this.node = node;
            this.modifierNode = modifierNode;
            this.inner = inner;
        }

        @Override
        public MeasuredChild measure(long constraints) {
            if (inner == null && modifierNode == null && this == node.outer) {
                Layer top = node.chain();
                top.measure(constraints);
                setSize(top.width, top.height);
                result = top;
                node.needsMeasure = false;
                return this;
            }
            Scope scope = new Scope(node);
            if (modifierNode != null) {
                result = modifierNode.layoutMeasure(scope, inner, constraints);
            } else if (node.measurePolicy != null) {
                result = node.measurePolicy.measure(scope, node.childMeasurables(), constraints);
            } else {
                result = new Scope.Result(Constraints4.minWidth(constraints), Constraints4.minHeight(constraints), null, null);
            }
            setSize(Constraints4.constrainWidth(constraints, Scope.width(result)), Constraints4.constrainHeight(constraints, Scope.height(result)));
            return this;
        }

        @Override
        public MeasuredChild e(long constraints) { return measure(constraints); }

        @Override
        public void placeAt(int x, int y) {
            super.placeAt(x, y);
            if (result instanceof Layer) {
                ((Layer) result).placeAt(0, 0);
            } else {
                Scope.place(result, new Placer(node));
            }
        }

        /**
         * Intrinsics come from a real measure with one side unbounded, so min and max intrinsics
         * are equal and the call overwrites this layer's size and result, whereas Compose asks the
         * measure policy's intrinsic methods without measuring.
         */
        @Override public int maxIntrinsicHeight(int width) { return measure(Constraints4.create(0, width, 0, Integer.MAX_VALUE)).height; }
        @Override public int minIntrinsicHeight(int width) { return maxIntrinsicHeight(width); }
        @Override public int maxIntrinsicWidth(int height) { return measure(Constraints4.create(0, Integer.MAX_VALUE, 0, height)).width; }
        @Override public int minIntrinsicWidth(int height) { return maxIntrinsicWidth(height); }
        @Override public int X(int width) { return maxIntrinsicHeight(width); }
        @Override public int f(int height) { return maxIntrinsicWidth(height); }
        public Object getParentData() { return node.parentData(); }
    }

    // Parent data from the modifier (weights, alignment), as the policies read it.
    public Object parentData() {
        Object data = null;
        for (LayoutNodeBase n = (LayoutNodeBase) I.tail; n != null; n = n.parent) {
            if (n instanceof ValueNode) data = ((ValueNode) n).modifyParentData(data);
        }
        return data;
    }

    public static final class Placer extends TransformRunner {
        final Icons node;

        Placer(Icons node) {
            this.node = node;
        }

        @Override
        public float density() {
            Density d = node.density();
            return d == null ? 1f : d.getDensity();
        }
    }

    // Measure scope handed to policies and layout modifiers.
    public static final class Scope implements DensityScope, v91, w71, IntrinsicMeasureScope {
        final Icons node;

        Scope(Icons node) {
            this.node = node;
        }

        @Override
        public LayoutResult buildLayoutWith(int w, int h, Map lines, ValueTransform extra, ValueTransform placement) {
            return new Result(w, h, lines, placement);
        }

        @Override
        public Listener getLayoutDirection() { return node.layoutDirection; }

        public boolean isLookingAhead() { return false; }

        @Override public float getDensity() { Density d = node.density(); return d == null ? 1f : d.getDensity(); }

        @Override public float getFontScale() { Density d = node.density(); return d == null ? 1f : d.getFontScale(); }

        static int width(Object r) {
            if (r instanceof Placeable) return ((Placeable) r).width;
            if (r instanceof MeasureResult) return ((MeasureResult) r).getWidth();
            if (r instanceof u91) return ((u91) r).g();
            return 0;
        }

        static int height(Object r) {
            if (r instanceof Placeable) return ((Placeable) r).height;
            if (r instanceof MeasureResult) return ((MeasureResult) r).getHeight();
            if (r instanceof u91) return ((u91) r).d();
            return 0;
        }

        static void place(Object r, TransformRunner scope) {
            if (r instanceof Result) {
                if (((Result) r).placement != null) ((Result) r).placement.invoke(scope);
            } else if (r instanceof MeasureResult) {
                ((MeasureResult) r).placeChildren();
            } else if (r instanceof u91) {
                ((u91) r).b();
            }
        }

        public static final class Result implements MeasureResult, u91, LayoutResult {
            final int w, h;
            final Map lines;
            final ValueTransform placement;

            public Result(int w, int h, Map lines, ValueTransform placement) {
                this.w = w;
                this.h = h;
                this.lines = lines;
                this.placement = placement;
            }

            @Override public int getWidth() { return w; }
            @Override public int getHeight() { return h; }
            @Override public int g() { return w; }
            @Override public int d() { return h; }
            @Override public Map getAlignmentLines() { return lines == null ? java.util.Collections.emptyMap() : lines; }
            @Override public void placeChildren() {}
            @Override public void b() {}
        }
    }

    // ---- what a user acts on ----
    // The text the node shows: semantics Text, EditableText and ContentDescription, joined.
    public String text() {
        SemanticsConfig s = semantics();
        StringBuilder b = new StringBuilder();
        for (String k : new String[] {"Text", "EditableText", "ContentDescription"}) {
            Object v = s.get(k);
            if (v instanceof Iterable) {
                for (Object o : (Iterable<?>) v) b.append(o).append('\n');
            } else if (v != null) {
                b.append(v).append('\n');
            }
        }
        return b.toString();
    }

    // Offset of the node's content (inside its layout modifiers) from its outer bounds.
    long contentOffset() {
        int x = 0, y = 0;
        for (Layer l = outer.result instanceof Layer ? (Layer) outer.result : null; l != null; l = l.inner) {
            x += l.x;
            y += l.y;
        }
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    // Left, top, right, bottom in the root's coordinates.
    public int[] boundsInRoot() {
        // Sums offsets only, including each ancestor's content offset inside its layout modifiers;
        // Compose's boundsInRoot also applies layer transforms and clips the box to each
        // ancestor's bounds.
        int x = outer.x, y = outer.y;
        for (Icons p = parent; p != null; p = p.parent) {
            long c = p.contentOffset();
            x += p.outer.x + (int) (c >> 32);
            y += p.outer.y + (int) c;
        }
        return new int[] {x, y, x + outer.width, y + outer.height};
    }

    public boolean contains(float x, float y) {
        if (!outer.placed) return false;
        int[] b = boundsInRoot();
        return x >= b[0] && x < b[2] && y >= b[1] && y < b[3];
    }

    // Key handlers of the chain (onKeyEvent / onPreKeyEvent taking the key event): true when consumed.
    public boolean onKeyEvent(android.view.KeyEvent e) {
        // Calls each matching onKeyEvent or onPreKeyEvent of this node's chain in chain order,
        // head first, and stops at the first true. Compose instead runs the pre-key handlers from
        // the root down before the key handlers from the focused node up.
        for (LayoutNodeBase n = (LayoutNodeBase) I.head; n != null; n = n.next) {
            for (java.lang.reflect.Method m : n.getClass().getMethods()) {
                if ((m.getName().equals("onKeyEvent") || m.getName().equals("onPreKeyEvent")) && m.getParameterCount() == 1
                        && m.getParameterTypes()[0].isInstance(e) && m.getReturnType() == boolean.class) {
                    try {
                        if ((Boolean) m.invoke(n, e)) return true;
                    } catch (ReflectiveOperationException ex) {
                        throw new IllegalStateException(ex.getCause() != null ? ex.getCause() : ex);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "LayoutNode#" + semanticsId + "(" + childList.size() + " children)";
    }
}
