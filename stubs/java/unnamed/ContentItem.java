// Stand-in for InfiniteTransition animation state entry (TransitionAnimationState): from initial to
// target under an infinitely repeated (restart) spec, its value being the spec's value at the time
// since the transition's first frame (the initial value before it).
package unnamed;

public class ContentItem extends AnimatedValue {
    final ExpandableContent transition;
    float from, to;
    SpecHolder spec;

    public ContentItem(ExpandableContent transition, float from, float to, SpecHolder spec) {
        super(from);
        this.transition = transition;
        update(from, to, spec);
    }

    // updateValues: the latest initial, target and spec of the composition.
    public void update(float from, float to, SpecHolder spec) {
        this.from = from;
        this.to = to;
        this.spec = spec;
        target.setValue(to);
    }

    @Override
    public Object getValue() {
        long start = transition.lastEpoch;
        if (start == Long.MIN_VALUE) return from;
        long ms = (System.nanoTime() - start) / 1_000_000L;
        Object a = spec.animation;
        if (a instanceof TweenSpec) {
            TweenSpec t = (TweenSpec) a;
            int period = t.delay + t.duration;
            return t.valueAt(period > 0 ? (int) (ms % period) : 0, from, to);
        }
        TimingBuilder k = ((KeyframesSpec) a).config;
        int period = k.delay + k.duration;
        int t = period > 0 ? (int) (ms % period) : 0;
        return ((KeyframesSpec) a).valueAt(Math.max(0, t - k.delay), from, to);
    }

    @Override
    public Object current() { return getValue(); }
}
