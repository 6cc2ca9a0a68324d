// Stand-in for kotlinx.coroutines.SupervisorJob() where the callers hold it as a CoroutineJob: a
// failing child cancels neither this job nor its siblings.
package unnamed;

public final class SupervisorCoroutine extends CoroutineJob {
    public SupervisorCoroutine() {
        super(Defaults2.INSTANCE, true);
    }

    @Override
    kotlinx.coroutines.Job newJob(kotlinx.coroutines.Job parent) {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
