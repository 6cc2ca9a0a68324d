// Stand-in for Compose foundation BoxKt (Box, its measure policy and placement), and the helpers the
// material stand-ins share: emitting a layout node, semantics on it, measuring, aligning, arranging.
package unnamed;

import java.util.Objects;

public final class BoxLayout {
    private BoxLayout() {}

    public static IntrinsicMeasurePolicy2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new t91(alignment, propagateMinConstraints);
    }

    // Box(modifier) with no content.
    public static void box(Alignment3 modifier, UiComposer composer, int changed) {
        node(modifier, measurePolicy(null, false), null, null, composer);
    }

    // Box(modifier, contentAlignment, propagateMinConstraints) { content(BoxScope) }.
    public static void box(Object modifier, Object alignment, boolean propagate, Object content, UiComposer composer) {
        node(modifier, measurePolicy(alignment, propagate), content, BoxScopeImpl.INSTANCE, composer);
    }

    public static void placeInBox(Object placementScope, Placeable placeable, MeasuredChild measurable, Listener direction,
            int boxWidth, int boxHeight, Object alignment) {
        // The measurable and the direction are ignored here. Compose Box uses a child's own
        // Modifier.align in preference to the box's alignment, and mirrors the horizontal bias in
        // right-to-left layouts.
        placeable.placeAt(align(alignment, boxWidth - widthOf(placeable), true), align(alignment, boxHeight - heightOf(placeable), false));
    }

    // ---- shared helpers ----

    static Alignment3 mod(Object m) {
        return m instanceof Alignment3 ? (Alignment3) m : DefaultModifier.INSTANCE;
    }

    // Emits a layout node (ComposeNode with Icons.CONSTRUCTOR), then its content inside it.
    static void node(Object modifier, IntrinsicMeasurePolicy2 policy, Object content, Object scope, UiComposer c) {
        c.startNode();
        if (c.inserting) c.createNode(Icons.CONSTRUCTOR); else c.useNode();
        Icons n = (Icons) c.getCurrentNode();
        Alignment3 m = mod(modifier);
        if (!Objects.equals(n.modifier, m)) n.setModifier(m);
        n.applyMeasurePolicy(policy);
        if (content != null) run(content, scope, c);
        c.endNode();
    }

    // Runs composable content: (composer, changed) or (scope, composer, changed).
    static void run(Object content, Object scope, UiComposer c) {
        if (content == null) return;
        if (scope != null && content instanceof kotlin.jvm.functions.Function3) Fn.invoke(content, scope, c, 0);
        else Fn.invoke(content, c, 0);
    }

    // Modifier.semantics(mergeDescendants) { key = value ... } with SemanticsProperties names as keys.
    static Alignment3 semantics(Object modifier, boolean merge, Object... keyValues) {
        return mod(modifier).then(new SemanticsConfig.Element(merge, new ValueTransform() {
            @Override
            public Object invoke(Object config) {
                for (int i = 0; i + 1 < keyValues.length; i += 2) {
                    if (keyValues[i + 1] != null) ((SemanticsConfig) config).set(keyValues[i], keyValues[i + 1]);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    static MeasuredPlaceable measure(Object measurable, long constraints) {
        return (MeasuredPlaceable) ((Icons.Layer) measurable).measure(constraints);
    }

    static int widthOf(Placeable p) { return p instanceof MeasuredPlaceable ? ((MeasuredPlaceable) p).width : 0; }
    static int heightOf(Placeable p) { return p instanceof MeasuredPlaceable ? ((MeasuredPlaceable) p).height : 0; }

    // Offset of a child in space (free room) along one axis; unknown alignments start at 0.
    static int align(Object alignment, int space, boolean horizontal) {
        float bias = -1f;
        if (alignment instanceof BiasAlignment) {
            bias = horizontal ? ((BiasAlignment) alignment).horizontalBias : ((BiasAlignment) alignment).verticalBias;
        } else if (alignment instanceof Spacing && ((Spacing) alignment).bias != null) {
            bias = ((Spacing) alignment).bias;
        }
        return Math.round(space / 2f * (1f + bias));
    }

    // Arrangement spacing in dp.
    static float spacing(Object arrangement) {
        if (arrangement instanceof Spacing) return ((Spacing) arrangement).space;
        if (arrangement instanceof ng) return ((ng) arrangement).a();
        return 0f;
    }

    static int[] arrange(Object arrangement, int total, int[] sizes, int gap) {
        int[] out = new int[sizes.length];
        int used = gap * Math.max(0, sizes.length - 1);
        for (int s : sizes) used += s;
        int start = 0, extra = 0;
        if (arrangement instanceof Spacing && ((Spacing) arrangement).kind != Spacing.START) {
            Spacing a = (Spacing) arrangement;
            int free = Math.max(0, total - used);
            if (a.kind == Spacing.END) start = free;
            else if (a.kind == Spacing.CENTER) start = free / 2;
            else if (a.kind == Spacing.SPACE_BETWEEN && sizes.length > 1) extra = free / (sizes.length - 1);
        }
        int p = start;
        for (int i = 0; i < sizes.length; i++) {
            out[i] = p;
            p += sizes[i] + gap + extra;
        }
        return out;
    }

    // Weight from the child's modifier (Modifier.weight), 0 when none.
    static float weight(Object measurable) {
        if (!(measurable instanceof Icons.Layer)) return 0f;
        float[] w = {0f};
        ((Icons.Layer) measurable).node.modifier.foldIn((Object) w, new ActionCallback2() {
            @Override
            public Object invoke(Object acc, Object e) {
                // Only the weight is read here. The weight modifier in Compose also carries a fill
                // flag, which decides whether the child must take its whole share.
                if (e instanceof WeightModifier) w[0] = ((WeightModifier) e).weight;
                return acc;
            }
        });
        return w[0];
    }

    // BoxScope / ColumnScope / RowScope receivers the content lambdas get.
    public static final class BoxScopeImpl implements BoxScope, ContentScope, SlotScope, ViewportHolder, SizeScope, vv1, rl1, vp, ItemScope, LayoutScope, ItemModel {
        public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();
    }
}
