// Stand-in for androidx.savedstate SavedStateRegistryImpl: providers by key, the restored state,
// and save.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateController {
    public static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final StateOwner owner;
    public final Object onAttach;
    public final LinkedHashMap<String, BundleProvider> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean attached;
    public boolean restored;

    public SavedStateController(StateOwner owner, Object onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    /**
     * Attaches without the check androidx makes that the owner's lifecycle is still INITIALIZED,
     * so a late call succeeds here where androidx throws.
     */
    public void performAttach() {
        if (!attached) {
            attached = true;
            if (onAttach != null) {
                ((kotlin.jvm.functions.Function0) onAttach).invoke();
            }
        }
    }

    public void performRestore(Bundle saved) {
        if (!attached) {
            performAttach();
        }
        if (owner.getLifecycle().state.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + owner.getLifecycle().state);
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = saved == null ? null : saved.getBundle(KEY);
        restored = true;
    }

    public void performSave(Bundle out) {
        Bundle b = new Bundle();
        if (restoredState != null) {
            b.putAll(restoredState);
        }
        for (Map.Entry<String, BundleProvider> e : providers.entrySet()) {
            b.putBundle(e.getKey(), e.getValue().saveState());
        }
        if (!b.isEmpty()) {
            out.putBundle(KEY, b);
        }
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle b = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return b;
    }

    public void registerProvider(String key, BundleProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
