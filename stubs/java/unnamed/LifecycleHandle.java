// Stand-in for androidx.lifecycle.Lifecycle.
package unnamed;

public abstract class LifecycleHandle {
    public abstract void addObserver(Object observer);

    public abstract void removeObserver(Object observer);

    public abstract LifecycleState getCurrentState();
}
