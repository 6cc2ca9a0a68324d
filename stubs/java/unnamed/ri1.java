// Stand-in for androidx.savedstate.SavedStateRegistryController (f is the registry, this same
// object), also a merged tagged pair holder (e, f) used by compose code.
package unnamed;

import android.os.Bundle;

public class ri1 {
    public final byte kind;
    public final Object e;
    public Object f;

    public ri1(Object first, Object second, byte kind) {
        this.kind = kind;
        this.e = first;
        this.f = second;
    }

    public ri1(SavedStateController controller) {
        this.kind = -1;
        this.e = controller;
        this.f = this;
    }

    /** performRestore. */
    public void o(Bundle saved) {
        ((SavedStateController) e).performRestore(saved);
    }

    public void performSave(Bundle out) {
        ((SavedStateController) e).performSave(out);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        return ((SavedStateController) e).consumeRestoredStateForKey(key);
    }

    public void registerSavedStateProvider(String key, BundleProvider provider) {
        ((SavedStateController) e).registerProvider(key, provider);
    }

    public void unregisterSavedStateProvider(String key) {
        ((SavedStateController) e).providers.remove(key);
    }
}
