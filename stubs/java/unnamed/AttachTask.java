// Stand-in for Compose UI runnable attaching composition to lifecycle.
package unnamed;

public class AttachTask implements Runnable {
    public final ViewComposition composition;
    public final LifecycleRegistry lifecycle;
    public final byte kind;

    public AttachTask(ViewComposition composition, LifecycleRegistry lifecycle, byte kind) {
        this.composition = composition;
        this.lifecycle = lifecycle;
        this.kind = kind;
    }

    // Kind 7: on the view's thread, the composition starts observing the lifecycle (unless disposed meanwhile).
    @Override
    public void run() {
        if (composition.disposed || composition.lifecycle != null) return;
        composition.lifecycle = lifecycle;
        lifecycle.addObserver(composition);
    }
}
