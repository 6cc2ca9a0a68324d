// Stand-in for Compose UI merged suspend lambda: run recomposer on lifecycle.
package unnamed;

// Kind 11 (the window recomposer's ON_CREATE job): runs until cancelled, then takes the lifecycle
// observer off its owner's lifecycle.
public class ObserverTask implements ActionCallback2 {
    final Object durationRef, recomposer, owner, observer;
    final byte kind;

    public ObserverTask(Object durationRef, Object recomposer, Object owner, Object observer, Object continuation, byte kind) {
        this.durationRef = durationRef;
        this.recomposer = recomposer;
        this.owner = owner;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.Job job = Kx.current().get(kotlinx.coroutines.Job.Key);
        if (job != null && owner instanceof LifecycleOwner) {
            job.invokeOnCompletion(t -> {
                ((LifecycleOwner) owner).getLifecycle().removeObserver(observer);
                return kotlin.Unit.INSTANCE;
            });
        }
        return DelayKt.awaitCancellation(continuation);
    }
}
