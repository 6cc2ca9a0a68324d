// Stand-in for androidx.lifecycle.LifecycleRegistry as held by an activity or the process.
package unnamed;

public class LifecycleTracker extends r51 {
    public LifecycleTracker(Object owner) {
        super(owner, true);
    }

    public LifecycleTracker(Object owner, boolean enforceMainThread) {
        super(owner, enforceMainThread);
    }
}
