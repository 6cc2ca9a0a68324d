/*
 * Builds a Bundle on request for one of three sources, chosen by the kind byte. Kind 0 saves a
 * MainActivity's result registry, and kind 1 turns a KeyedRegistry's key-to-list map into
 * parcelable array lists. Any other kind writes a Connection's flow values and provider bundles
 * through set, then bundles its regular values. payload is cast to the type its kind expects, so
 * the constructor's two arguments must be paired accordingly.
 */
package unnamed;

import android.os.Bundle;

import cn.taldelix.nova.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ResultBundleSource implements BundleProvider {
    public final byte kind;
    public final Object payload;

    public ResultBundleSource(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override // unnamed.BundleProvider
    public final Bundle saveState() {
        byte b = this.kind;
        Object obj = this.payload;
        switch (b) {
            case 0:
                MainActivity activity = (MainActivity) obj;
                Bundle bundle = new Bundle();
                ActivityResultRegistry activityResultBinding = activity.activityResultRegistry;
                activityResultBinding.getClass();
                LinkedHashMap linkedHashMap = activityResultBinding.b;
                // Values and keys come from the same LinkedHashMap, so the two lists share its
                // order: entry i in one matches entry i in the other.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(linkedHashMap.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(linkedHashMap.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultBinding.d));
                // The pending results are copied into a new Bundle, not put by reference.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(activityResultBinding.g));
                return bundle;
            case 1:
                Map keyToValues = ((KeyedRegistry) obj).asMap();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) keyToValues.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // A value that is already an ArrayList is stored as is. Any other List is
                    // copied, because putParcelableArrayList takes an ArrayList.
                    bundle2.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle2;
            default:
                Connection savedStateRegistryAdapter = (Connection) obj;
                // Walks a copy of flows made by MapCopier and stores each flow's current value
                // under its key through set.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapCopier.copyOf((LinkedHashMap) savedStateRegistryAdapter.flows).entrySet()) {
                    String key2 = (String) entry2.getKey();
                    savedStateRegistryAdapter.set(((MutableStateFlow) entry2.getValue()).getValue(), key2);
                }
                // Each registered provider's saveState is called now, and its Bundle is stored
                // under the provider's key.
                for (Map.Entry entry3 : (Set<Map.Entry>) MapCopier.copyOf((LinkedHashMap) savedStateRegistryAdapter.providers).entrySet()) {
                    String key3 = (String) entry3.getKey();
                    savedStateRegistryAdapter.set(((BundleProvider) entry3.getValue()).saveState(), key3);
                }
                LinkedHashMap regularValues = (LinkedHashMap) savedStateRegistryAdapter.regular;
                Pair[] pairArr;
                // An empty map gives an empty pair array, so bundleOf receives no pairs.
                if (regularValues.isEmpty()) {
                    pairArr = new Pair[0];
                } else {
                    ArrayList pairs = new ArrayList<>(regularValues.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) regularValues.entrySet()) {
                        String key4 = (String) entry4.getKey();
                        Object value4 = entry4.getValue();
                        pairs.add(new Pair(key4, value4));
                    }
                    pairArr = (Pair[]) pairs.toArray(new Pair[0]);
                }
                // The pair array is handed to bundleOf as a fresh copy made by Arrays.copyOf.
                return ContentFactory.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        }
    }
}
