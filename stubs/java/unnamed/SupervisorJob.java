package unnamed;

// Stand-in for kotlinx.coroutines.SupervisorJobImpl: a supervisor CompletableJob.
public class SupervisorJob extends CancelableJob {
    public SupervisorJob(Object parent) {
        super(true);
        // Other parents are dropped; kotlinx links any Job parent.
        if (parent instanceof CancelableJob) attachParent((Delegate) parent);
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
