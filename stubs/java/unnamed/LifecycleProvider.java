// Stand-in for androidx.lifecycle.LifecycleOwner (as a provider of a Lifecycle).
package unnamed;

public interface LifecycleProvider {
    LifecycleHandle lifecycle();
}
