// Stand-in for kotlinx.coroutines.flow.SharedFlow as ReadonlySharedFlow collects it (collect never completes).
package unnamed;


public interface SignalWrapperImpl extends Dependency {
    default Object collect(SuspendAction collector, Resumable continuation) {
        return runStep(collector, continuation);
    }
}
