// Stand-in for androidx.savedstate.SavedStateRegistryOwner.
package unnamed;

public interface StateOwner {
    r51 getLifecycle();

    ri1 getSavedStateRegistry();
}
