// Stand-in for androidx.activity.result.ActivityResultRegistry: a = rc to key, b = key to rc,
// c = key to callback and contract, d = launched keys, f = parsed pending results,
// g = pending results (Bundle).
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

public abstract class ActivityResultRegistry {
    public final HashMap<Integer, String> a = new HashMap<>();
    public final LinkedHashMap<String, Integer> b = new LinkedHashMap<>();
    public final HashMap<String, Object[]> c = new HashMap<>();
    public final ArrayList<String> d = new ArrayList<>();
    public final LinkedHashMap lifecycleContainers = new LinkedHashMap();
    public final HashMap<String, Object> f = new HashMap<>();
    public final Bundle g = new Bundle();
    private final Random random = new Random();

    /** Starts the contract's intent with the request code. */
    public abstract void onLaunch(int requestCode, Object contract, Object input);

    public final void registerKey(String key) {
        if (b.get(key) != null) {
            return;
        }
        int rc = random.nextInt(2147418112) + 65536;
        while (a.containsKey(rc)) {
            rc = random.nextInt(2147418112) + 65536;
        }
        a.put(rc, key);
        b.put(key, rc);
    }

    public final void unregister(String key) {
        if (!d.contains(key)) {
            Integer rc = b.remove(key);
            if (rc != null) {
                a.remove(rc);
            }
        }
        c.remove(key);
        f.remove(key);
        g.remove(key);
        LifecycleContainer container = (LifecycleContainer) lifecycleContainers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }

    /**
     * The library's launch and onLaunch also take an ActivityOptionsCompat argument; this stub has
     * no options at all.
     */
    public final void launch(String key, Object contract, Object input) {
        Integer rc = b.get(key);
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        d.add(key);
        try {
            onLaunch(rc, contract, input);
        } catch (RuntimeException e) {
            d.remove(key);
            throw e;
        }
    }

    /** Delivers a result; false when the request code is not ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = a.get(requestCode);
        if (key == null) {
            return false;
        }
        d.remove(key);
        Object[] cc = c.get(key);
        if (cc != null && cc[0] != null) {
            deliver(cc[0], ((ResultContract) cc[1]).parseResult(resultCode, data));
        } else {
            f.remove(key);
            Bundle pending = new Bundle();
            pending.putInt("resultCode", resultCode);
            pending.putParcelable("data", data);
            // The library keeps a pending result as an ActivityResult parcelable under the key,
            // while this stub keeps a Bundle of resultCode and data, which attach reads back in
            // that form.
            g.putBundle(key, pending);
        }
        return true;
    }

    /** Called when a callback becomes active: hands over what arrived while it was stopped. */
    final void attach(String key, Object callback, Object contract) {
        c.put(key, new Object[]{callback, contract});
        if (f.containsKey(key)) {
            deliver(callback, f.remove(key));
        }
        Bundle pending = g.getBundle(key);
        if (pending != null) {
            g.remove(key);
            deliver(callback, ((ResultContract) contract).parseResult(pending.getInt("resultCode"), pending.getParcelable("data")));
        }
    }

    /**
     * The library delivers only to an ActivityResultCallback; this stub also accepts a kotlin
     * Function1 as the callback.
     */
    static void deliver(Object callback, Object result) {
        if (callback instanceof ResultCallback) {
            ((ResultCallback) callback).onActivityResult(result);
        } else {
            ((kotlin.jvm.functions.Function1) callback).invoke(result);
        }
    }

    public final void save(Bundle bundle) {
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(b.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(b.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(d));
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(g));
    }

    public final void restore(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        ArrayList<Integer> rcs = bundle.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        if (rcs == null || keys == null) {
            return;
        }
        ArrayList<String> launched = bundle.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
        if (launched != null) {
            d.addAll(launched);
        }
        Bundle pending = bundle.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        if (pending != null) {
            g.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered before the restore keeps the saved code, the new one is dropped.
            Integer old = b.remove(key);
            if (old != null && !g.containsKey(key)) {
                a.remove(old);
            }
            a.put(rcs.get(i), key);
            b.put(key, rcs.get(i));
        }
    }
}
