// Stand-in for Compose UI Modifier.Node: one node of a layout node's modifier chain.
package unnamed;

import java.lang.reflect.Method;

public abstract class LayoutNodeBase {
    public LayoutNodeBase node = this;
    public LayoutNodeBase parent;
    public LayoutNodeBase child;
    public LayoutNodeBase next;
    public boolean attached;
    public boolean isAttached;
    public boolean needsUpdate;
    public int kindSet;
    public int kinds;
    public int aggregateKindSet;
    public int aggregateKinds;
    public int aggregateChildKindSet;
    public Icons layoutNode;
    public CoordinateMap coordinator;
    public SourceKey element;

    public void onAttach() {}
    public void onDetach() {}
    public void onReset() {}
    public void onNodeChanged() {}
    public void onObservedReadsChanged() {}
    // ObserverModifierNode's hook under the name ContactListener gives it.
    public void onContact() { onObservedReadsChanged(); }
    public void onDensityChange() {}
    public void onLayoutDirectionChange() {}
    public void onRemoved() {}
    public void onStart() {}
    public void onStop() {}
    public boolean shouldAutoInvalidate() { return true; }
    public boolean isMeasurementStable() { return true; }
    public boolean shouldSkip() { return false; }
    // Obfuscated lifecycle hooks (shouldAutoInvalidate, attach, detach, reset, ...).
    public boolean D0() { return true; }
    public void G0() {}
    public void H0() {}
    public void J() {}
    public void a() {}
    public void x0() {}

    /**
     * A second attach here only resets layoutNode, while Compose's Modifier.Node throws when
     * attached twice.
     */
    final void attach(Icons owner) {
        layoutNode = owner;
        if (!attached) {
            attached = isAttached = true;
            onAttach();
            G0();
        }
    }

    /**
     * Detaching a node that is not attached does nothing in this stub, where Compose throws.
     */
    final void detach() {
        if (attached) {
            onDetach();
            H0();
            attached = isAttached = false;
            if (scope != null) {
                kotlinx.coroutines.CoroutineScopeKt.cancel(scope.kx, new NodeDetachedException());
                scope = null;
            }
        }
    }

    private TaskScope scope;

    // Modifier.Node.coroutineScope: on the main thread (at once when already there, as pointer input
    // runs its handlers while the event is dispatched), cancelled when the node detaches.
    public final TaskScope getCoroutineScope() {
        // The scope needs no owner and gets a supervisor job with no parent, unlike Compose, which
        // builds it from the owner's coroutine context with a child job.
        if (scope == null) {
            scope = new TaskScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.Dispatchers.getMain().getImmediate().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
        }
        return scope;
    }

    static final class NodeDetachedException extends java.util.concurrent.CancellationException {
        NodeDetachedException() {
            super("The Modifier.Node was detached");
        }
    }

    // LayoutModifierNode.measure goes by several parameter types; the one a subclass declares runs.
    public u91 measure(SpanFactory scope, o91 measurable, long constraints) {
        return (u91) layoutMeasure(scope, measurable, constraints);
    }
    public LayoutResult measure(SpanFactory scope, MeasurableChild measurable, long constraints) {
        return (LayoutResult) layoutMeasure(scope, measurable, constraints);
    }
    public LayoutResult measure(SpanFactory scope, MeasurableItem measurable, long constraints) {
        return (LayoutResult) layoutMeasure(scope, measurable, constraints);
    }
    public MeasureResult measure(SpanFactory scope, Constraints measurable, long constraints) {
        return (MeasureResult) layoutMeasure(scope, measurable, constraints);
    }
    public MeasureResult measure(SpanFactory scope, ChildMeasurable measurable, long constraints) {
        return (MeasureResult) layoutMeasure(scope, measurable, constraints);
    }
    public u91 e(SpanFactory scope, o91 measurable, long constraints) {
        return (u91) layoutMeasure(scope, measurable, constraints);
    }

    // True when a subclass supplies its own measure; then the node takes part in layout.
    public final boolean isLayoutNode() {
        return layoutMethod() != null;
    }

    private Method layoutMethod() {
        for (Class<?> c = getClass(); c != LayoutNodeBase.class && c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if ((m.getName().equals("measure") || m.getName().equals("e")) && m.getParameterCount() == 3
                        && m.getParameterTypes()[2] == long.class && !m.isBridge()) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Gives null when no subclass declares a measure, while Compose's LayoutModifierNode.measure
     * has no default body.
     */
    public final Object layoutMeasure(Object scope, Object measurable, long constraints) {
        Method m = layoutMethod();
        if (m == null) {
            return null;
        }
        try {
            m.setAccessible(true);
            return m.invoke(this, scope, measurable, constraints);
        } catch (ReflectiveOperationException e) {
            Throwable t = e.getCause() != null ? e.getCause() : e;
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new IllegalStateException(t);
        }
    }

    /**
     * These pass the child's intrinsics straight through, skipping the node's measure, unlike
     * Compose's LayoutModifierNode defaults, which derive them by running measure.
     */
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, ChildMeasurable measurable, int width) { return measurable.maxIntrinsicHeight(width); }
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, ChildMeasurable measurable, int height) { return measurable.maxIntrinsicWidth(height); }
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, ChildMeasurable measurable, int width) { return measurable.minIntrinsicHeight(width); }
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, ChildMeasurable measurable, int height) { return measurable.minIntrinsicWidth(height); }
    public int C(w71 scope, o91 measurable, int size) { return measurable.X(size); }
    public int p(w71 scope, o91 measurable, int size) { return measurable.f(size); }

    public void draw(ContentDrawScope scope) {}
    public void onDraw(ContentDrawScope scope) {}
    public void invalidateDrawCache() {}
    public void S(SemanticsBuilder builder) {}
    public void onUpdate(PlacedCoordinates coordinates) {}

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
    public boolean enabled;
}
