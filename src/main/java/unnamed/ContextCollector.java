/*
 * Captures DispatcherHolder.b as its context when constructed; measure packs the value, the scope
 * and this collector into a CollectStep and returns what ComposeUtils.U gives for that context,
 * step and resume handle.
 */
package unnamed;

public final class ContextCollector implements FloatStep {
    public SourceFlow source;
    public final ByteSwitchOp context;

    public ContextCollector(SourceFlow sourceFlow) {
        this.source = sourceFlow;
        this.context = DispatcherHolder.b;
    }

    @Override
    public final Object measure(ScrollTarget measureScope, float value, ResumeHandle step) {
        CollectStep collectStep = new CollectStep(value, this, measureScope, null);
        return ComposeUtils.U(this.context, collectStep, step);
    }
}
